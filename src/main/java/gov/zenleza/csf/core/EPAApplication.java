package gov.zenleza.csf.core;

import gov.zenleza.csf.forms.EPAForm;
import gov.zenleza.csf.forms.SplashScreen;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class EPAApplication extends SingleFrameApplication {

	/**
	 * At startup create and show the main frame of the application.
	 */
	@Override
	protected void startup() {
		// The main frame is built only here, inside startup, which launch calls after main has
		// shown the splash.
		show(new EPAForm());
	}

	/**
	 * No additional configuration is applied to the windows of this
	 * application.
	 */
	@Override
	protected void configureWindow(Window root) {
	}

	/**
	 * A convenient static getter for the application instance.
	 * 
	 * @return the instance of EPAApplication
	 */
	public static EPAApplication getApplication() {
		// Returns the shared application instance, typed as this class.
		return Application.getInstance(EPAApplication.class);
	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String[] args) {
		// Splash screen
		SplashScreen splash = new SplashScreen(5000);
		// Runs before launch, so the splash appears before the main frame is created.
		splash.showSplashAndExit();

		launch(EPAApplication.class, args);
	}
}
