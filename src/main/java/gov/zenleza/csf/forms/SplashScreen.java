package gov.zenleza.csf.forms;

import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
 * An undecorated window with the application's title, shown before the main window opens.
 */
public class SplashScreen extends JWindow {

    private final int millis;

    public SplashScreen(int millis) {
        this.millis = millis;
        String title = ResourceBundle.getBundle("gov.zenleza.csf.core.resources.EPAApplication").getString("Application.title");
        JLabel titleLabel = new JLabel(title, SwingConstants.CENTER);
        titleLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),
                BorderFactory.createEmptyBorder(40, 40, 40, 40)));
        getContentPane().add(titleLabel);
        pack();
        CenterWarningDialog.centre(this);
    }

    /**
     * Shows the splash for the given time, then closes the splash only.
     */
    public void showSplashAndExit() {
        setVisible(true);
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
        setVisible(false);
        dispose();
    }
}
