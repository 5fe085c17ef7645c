/*
 * Expects a notification only when the new value differs by equals: setting 2 twice notifies once.
 */
package zenvidor.lib;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ObservedObjectTest {
	@Test
	public void notifiesOnlyRealChanges() {
		AtomicInteger heard = new AtomicInteger();
		ObservedObject number = new ObservedObject(1);
		number.addObserver((o, arg) -> heard.incrementAndGet());
		number.setValue(2);
		assertEquals(1, heard.get());
		number.setValue(2);
		assertEquals(1, heard.get());

		ObservedObject text = new ObservedObject("a");
		text.addObserver((o, arg) -> heard.incrementAndGet());
		// A distinct String object equal to "a" counts as unchanged, so nobody is notified.
		text.setValue(new String("a"));
		assertEquals(1, heard.get());
		text.setValue("b");
		assertEquals(2, heard.get());
	}
}
