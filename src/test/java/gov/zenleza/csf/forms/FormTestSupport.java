package gov.zenleza.csf.forms;

import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the forms as a user does: through the listeners and actions the forms attach, on the
 * event dispatch thread.
 */
public final class FormTestSupport {

    private FormTestSupport() {
    }

    public static <T> T onEdt(Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Exception ex) {
                failure.set(ex);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    public static void run(Runnable task) throws Exception {
        SwingUtilities.invokeAndWait(task);
    }

    /**
     * Types the text into the emptied field a key at a time, between gaining and losing focus.
     */
    public static void type(JTextField field, String text) {
        for (FocusListener listener : field.getFocusListeners()) {
            listener.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
        }
        field.setText("");
        for (char c : text.toCharArray()) {
            key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_UNDEFINED, c);
            field.setText(field.getText() + c);
            key(field, KeyEvent.KEY_RELEASED, KeyEvent.VK_UNDEFINED, c);
        }
        focusLost(field);
    }

    /** Hands a key press or release to the field's key listeners. */
    public static void key(JTextField field, int id, int keyCode, char c) {
        KeyEvent event = new KeyEvent(field, id, 0, 0, keyCode, c);
        for (KeyListener listener : field.getKeyListeners()) {
            if (id == KeyEvent.KEY_PRESSED) {
                listener.keyPressed(event);
            } else {
                listener.keyReleased(event);
            }
        }
    }

    public static void focusLost(JComponent component) {
        for (FocusListener listener : component.getFocusListeners()) {
            listener.focusLost(new FocusEvent(component, FocusEvent.FOCUS_LOST));
        }
    }

    /** The text of the warning dialog on screen, or null; the dialog is closed. */
    public static String takeWarning() {
        for (Window window : Window.getWindows()) {
            if (window instanceof WarningDialog && window.isVisible()) {
                window.setVisible(false);
                return ((WarningDialog) window).getInfoLabel().getText();
            }
        }
        return null;
    }

    /** Waits, off the event thread, for a window of that type to show. */
    public static <T extends Window> T waitFor(Class<T> type, long millis) throws Exception {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            T window = onEdt(() -> showing(type));
            if (window != null) {
                return window;
            }
        }
        throw new AssertionError(type.getSimpleName() + " did not open");
    }

    /** The visible window of that type, or null. */
    public static <T extends Window> T showing(Class<T> type) {
        for (Window window : Window.getWindows()) {
            if (type.isInstance(window) && window.isVisible()) {
                return type.cast(window);
            }
        }
        return null;
    }
}
