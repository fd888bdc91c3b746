package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

// Text entry and FontFace: split (the server rows), wrap, measure.
public class TextTest {

    @BeforeClass
    public static void device() throws Exception {
        Device.setUp();
        Device.fixedFont();
    }

    @After
    public void keypadAgain() {
        TextEntryScreen.sendingKey = false; // no letter key seen yet: the keypad
    }

    /** Keys on the keypad layout, where the first letter key shows a qwerty keyboard. */
    static TextEntryScreen type(int mode, int... keys) {
        TextEntryScreen field = new TextEntryScreen(0, 0, 100);
        field.setInputMode(mode);
        for (int key : keys) field.handleKey(key);
        return field;
    }

    @Test
    public void typingMovesCaretDeletesAndStopsAtMaxLength() {
        // 14 moves the caret left, so 'c' goes between 'a' and 'b'; 8 deletes before the caret
        assertEquals("acb", type(0, 'a', 'b', 14, 'c').getText());
        assertEquals("ab", type(0, 'a', 'x', 8, 'b').getText());
        TextEntryScreen field = type(0);
        field.setMaxLength(2);
        for (int key : new int[] {'a', 'b', 'c'}) field.handleKey(key);
        assertEquals("ab", field.getText());
    }

    @Test
    public void secondDashTurnsIntoUnderscore() {
        assertEquals("a_", type(0, 'a', '-', '-').getText());
    }

    @Test
    public void accountModesTakeOnlyLettersAndDigits() {
        assertEquals("a1", type(3, 'a', '#', '1', ' ').getText());
    }

    @Test
    public void keypadModeOneInsertsTheDigit() {
        // without a qwerty keyboard the digit keys go through the keypad branch
        TextEntryScreen field = type(1);
        field.handleKey('5');
        field.handleKey('7');
        assertEquals("57", field.getText());
    }

    @Test
    public void wrapBreaksAtSpacesNewlinesAndInsideLongWords() {
        // every glyph is 6 px: 4 characters fit in 24 px
        assertArrayEquals(new String[] {"ab", "cde", "f"}, FontFace.regularFace.wrap("ab cde\nf", 24));
        assertArrayEquals(new String[] {"abcd", "ef"}, FontFace.regularFace.wrap("abcdef", 24));
        assertEquals(18, FontFace.regularFace.measureWidth("x y"));
    }

    @Test
    public void splitKeepsEmptyEndPieces() {
        assertArrayEquals(new String[] {"", "a", "b", ""}, FontFace.split("|a|b|", "|"));
        assertArrayEquals(new String[] {"ab"}, FontFace.split("ab", "|"));
    }
}
