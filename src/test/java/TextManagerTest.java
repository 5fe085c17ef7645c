/*
 * Expects getTextManager to return one shared instance whose text starts as "123", and restores
 * that value afterwards.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class TextManagerTest {
	@Test
	public void sharesOneText() {
		TextManager first = TextManager.getTextManager();
		assertSame(first, TextManager.getTextManager());
		assertEquals("123", first.text);
		first.text = "456";
		assertEquals("456", TextManager.getTextManager().text);
		first.text = "123";
	}
}
