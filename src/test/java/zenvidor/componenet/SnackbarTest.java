/*
 * Tests Snackbar's placement, slide, painting, timed hiding and close button inside an 800×600
 * frame. Each test gets a fresh frame and a subclass that logs every y passed to setBounds, so the
 * first logged value is where the slide begins.
 */
package zenvidor.componenet;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SnackbarTest {
	private JFrame frame;
	private List<Integer> ys = new ArrayList<>();
	private Snackbar snackbar;
	private MouseEvent click;

	@Before
	public void open() {
		frame = new JFrame();
		frame.setSize(800, 600);
		// Records every y it is placed at, to see where the slide starts.
		snackbar = new Snackbar() {
			private static final long serialVersionUID = 1L;
			public void setBounds(int x, int y, int width, int height) {
				ys.add(y);
				super.setBounds(x, y, width, height);
			}
		};
		frame.getLayeredPane().add(snackbar, JLayeredPane.POPUP_LAYER);
		// Made before the window shows: the first MouseEvent takes the toolkit lock, and so
		// deadlocks against the toolkit thread's own pointer events.
		click = new MouseEvent(snackbar.btn, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false);
		frame.setVisible(true);
		// Drops bounds set while the frame first shows, so ys.get(0) is the first placement made
		// by show.
		ys.clear();
	}

	@After
	public void close() {
		frame.dispose();
	}

	/**
	 * Polls every 10 ms and fails with "timed out" after ms; the condition is tested first, so one
	 * already true passes at once.
	 */
	private static void waitFor(BooleanSupplier done, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}

	/**
	 * Exact match with alpha included; TYPE_INT_RGB pixels read back opaque, so only opaque
	 * colours can match.
	 */
	private static boolean painted(BufferedImage image, Color color) {
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				if (image.getRGB(x, y) == color.getRGB()) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void slidesUpFromBottomAndHidesAfterDelay() throws Exception {
		snackbar.show("Saved", 3000, Snackbar.Direct.Bottom);
		// The slide starts 60 px below its resting y of 504; the top case likewise starts at 68
		// and rests at 8.
		assertEquals(564, (int) ys.get(0));
		// Centred: (800 - 340) / 2 = 230.
		assertEquals(230, snackbar.getX());
		assertEquals(340, snackbar.getWidth());
		assertEquals(48, snackbar.getHeight());
		waitFor(() -> snackbar.getY() == 504, 2000);
		// Waiting past the first hit shows the slide stopped at 504 instead of passing through it.
		Thread.sleep(100);
		assertEquals(504, snackbar.getY());
		assertTrue(snackbar.isVisible());
		BufferedImage image = new BufferedImage(340, 48, BufferedImage.TYPE_INT_RGB);
		snackbar.paint(image.getGraphics());
		assertTrue(painted(image, new Color(51, 51, 51)));
		assertTrue(painted(image, new Color(33, 150, 243)));
		waitFor(() -> !snackbar.isVisible(), 6000);
	}

	@Test
	public void slidesUpToTopAndHidesAfterTwoSeconds() throws Exception {
		long start = System.currentTimeMillis();
		snackbar.show("Saved", Snackbar.Direct.Top);
		assertEquals(68, (int) ys.get(0));
		waitFor(() -> snackbar.getY() == 8, 1500);
		Thread.sleep(100);
		assertEquals(8, snackbar.getY());
		assertTrue(snackbar.isVisible());
		waitFor(() -> !snackbar.isVisible(), 6000);
		// The two-argument show keeps the snackbar up at least 2000 ms, counted from before show.
		assertTrue(System.currentTimeMillis() - start >= 2000);
	}

	@Test
	public void closeButtonHidesAtOnce() {
		snackbar.show("Saved", 3000, Snackbar.Direct.Bottom);
		snackbar.btn.dispatchEvent(click);
		// Checked right after dispatch, so hiding must happen while the click is handled.
		assertFalse(snackbar.isVisible());
	}

	@Test
	public void timersLetTheProgramExit() {
		// Both show overloads run; java.util.Timer threads are named "Timer-" by default, and each
		// must be a daemon so it cannot keep the JVM running.
		snackbar.show("Saved", Snackbar.Direct.Bottom);
		snackbar.show("Saved", 3000, Snackbar.Direct.Top);
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			assertFalse(thread.getName(), thread.getName().startsWith("Timer-") && !thread.isDaemon());
		}
	}
}
