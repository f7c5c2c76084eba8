/*
 * Starts the whole program through main and follows it from the splash screen to the main window.
 * It then checks the window's tabs and the entries loaded into several of its combo boxes.
 */
package gov.zenleza.csf.core;

import static gov.zenleza.csf.forms.FormTestSupport.onEdt;
import static gov.zenleza.csf.forms.FormTestSupport.showing;
import static gov.zenleza.csf.forms.FormTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.zenleza.csf.forms.EPAForm;
import gov.zenleza.csf.forms.SplashScreen;

import org.junit.Test;

/**
 * The program's own start: main shows the splash, then startup shows the main window.
 */
public class EPAApplicationTest {

    @Test
    public void mainShowsTheSplashThenTheMainWindowWithItsTabsAndLists() throws Exception {
        // main runs on its own thread so the test can watch for the splash while startup goes on.
        Thread start = new Thread(() -> EPAApplication.main(new String[0]));
        start.start();
        waitFor(SplashScreen.class, 5000);
        EPAForm form = waitFor(EPAForm.class, 20000);
        // join waits for main to return before the window is checked.
        start.join();
        onEdt(() -> {
            // The splash must be gone once the main window is up.
            assertNull(showing(SplashScreen.class));
            assertEquals(4, form.getTabbedPaneMain().getTabCount());
            assertEquals("Components", form.getTabbedPaneMain().getTitleAt(2));
            assertEquals(52, form.getApplicantStateComboBox().getItemCount());
            assertEquals("United States", form.getSupplierCountryComboBox().getItemAt(1));
            // December at index 12 means index 0 holds an entry before January, just as index 0 of
            // the country list comes before United States.
            assertEquals("December", form.getCalendarMonthComboBox().getItemAt(12));
            assertEquals("Slow-Release Generator", form.getMProductDescriptionCodeComboBox()
                    .getItemAt(form.getMProductDescriptionCodeComboBox().getItemCount() - 1));
            assertTrue(form.getRequestTypeComboBox().getItemCount() > 1);
            form.dispose();
            return null;
        });
    }
}
