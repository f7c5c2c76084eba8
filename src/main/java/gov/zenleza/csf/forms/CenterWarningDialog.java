package gov.zenleza.csf.forms;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Centres a window on the screen.
 */
public class CenterWarningDialog {

    private CenterWarningDialog() {
    }

    /**
     * The window must be packed first, since its current size decides where it goes.
     */
    public static void centre(Window window) {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        window.setLocation((screen.width - window.getWidth()) / 2, (screen.height - window.getHeight()) / 2);
    }
}
