/*
 * Opens each table reader from the Tables screen and checks the rows it shows, the timing and
 * wording of its speech, its row highlight and its navigation buttons. Row text is read by view
 * id. Speech is read from the Robolectric shadow of the application's TextToSpeech engine.
 */
package com.pelrivex.mathsforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ui.TablesFragment;

public class TableReadersTest extends AppTestBase {
    /**
     * Cached so the Tables tab is tapped once per test; JUnit makes a new instance for each test,
     * so the cache never crosses tests.
     */
    private View tables;

    private <T extends Activity> T openFromTables(int buttonId, Class<T> reader) {
        // Reuses the Tables screen for a second reader within the same test.
        if (tables == null) tables = showTab(R.id.action_tables, TablesFragment.class);
        return tapToOpen(tables, buttonId, reader);
    }

    private String lastSpoken() {
        // Returns null while nothing has been spoken yet.
        return shadowOf(((MyApplication) main.getApplication()).tts).getLastSpokenText();
    }

    @Test
    public void squaresAndCubesShowRowsOneToTen() {
        Read_Square squares = openFromTables(R.id.table_squares, Read_Square.class);
        assertEquals("Squares", text(squares, R.id.title));
        // Square rows read "nXn" with n² as the answer, from "1X1" = 1 up to "10X10" = 100.
        assertEquals("1X1", text(squares, R.id.i1_x));
        assertEquals("1", text(squares, R.id.i1_ans));
        assertEquals("10X10", text(squares, R.id.i10_x));
        assertEquals("100", text(squares, R.id.i10_ans));
        squares.findViewById(R.id.next).performClick();
        // The next button only shows a toast here, and back finishes the reader without a dialog.
        assertEquals("Feature in development. Please remain updated!", ShadowToast.getTextOfLatestToast());
        squares.findViewById(R.id.back).performClick();
        assertTrue(squares.isFinishing());

        Read_Square cubes = openFromTables(R.id.table_cubes, Read_Square.class);
        assertEquals("1X1X1", text(cubes, R.id.i1_x));
        // The cube of 3 is 27.
        assertEquals("27", text(cubes, R.id.i3_ans));
        assertEquals("1000", text(cubes, R.id.i10_ans));
    }

    @Test
    public void squareAndCubeRootsShowRowsOneToTen() {
        Read_SquareRoot squareRoots = openFromTables(R.id.table_square_roots, Read_SquareRoot.class);
        assertEquals("√1", text(squareRoots, R.id.i1_cntr));
        // Roots are shown to three decimals: √1 is "1.000", and √10 ≈ 3.1623 is shown as "3.162".
        assertEquals("1.000", text(squareRoots, R.id.i1_ans));
        assertEquals("2.000", text(squareRoots, R.id.i4_ans));
        assertEquals("3.162", text(squareRoots, R.id.i10_ans));

        Read_SquareRoot cubeRoots = openFromTables(R.id.table_cube_roots, Read_SquareRoot.class);
        assertEquals("∛8", text(cubeRoots, R.id.i8_cntr));
        assertEquals("2.000", text(cubeRoots, R.id.i8_ans));
        // ∛10 ≈ 2.1544, shown as "2.154".
        assertEquals("2.154", text(cubeRoots, R.id.i10_ans));
    }

    @Test
    public void multiplicationReaderReadsRowByRowAndChangesTable() {
        Read_Multi_Addition reader = openFromTables(R.id.table_multiplication, Read_Multi_Addition.class);
        assertEquals("Multiplication table of: 2", text(reader, R.id.title));
        assertEquals("20", text(reader, R.id.i10_ans));
        // Reading starts by itself: row 1 is spoken by three seconds, and row 2 two seconds later.
        idle(3000);
        // The default speak style gives this wording for 2 × 1 = 2.
        assertEquals("2 1 za 2", lastSpoken());
        assertNotNull(reader.findViewById(R.id.l1).getBackground());
        idle(2000);
        assertEquals("2 2 za 4", lastSpoken());
        assertNotNull(reader.findViewById(R.id.l2).getBackground());
        // The highlight moves, so row 1 loses its background when row 2 gains one.
        assertNull(reader.findViewById(R.id.l1).getBackground());

        // Next steps from table 2 to 3, and the tenth row becomes 30.
        reader.findViewById(R.id.next).performClick();
        assertEquals("Multiplication table of: 3", text(reader, R.id.title));
        assertEquals("30", text(reader, R.id.i10_ans));
        reader.findViewById(R.id.prev).performClick();
        reader.findViewById(R.id.prev).performClick();
        reader.findViewById(R.id.prev).performClick();
        // Three prev presses from 3 pass 2 and 1; the last press leaves the table at 1, the
        // lowest.
        assertEquals("Multiplication table of: 1", text(reader, R.id.title));
    }

    @Test
    public void additionReaderSpeaksItsPlusForm() {
        Read_Multi_Addition reader = openFromTables(R.id.table_addition, Read_Multi_Addition.class);
        // Addition row 10 of the table of 2 is 2 + 10 = 12.
        assertEquals("12", text(reader, R.id.i10_ans));
        idle(3000);
        // The addition form speaks "plus" and "equals", unlike the multiplication form.
        assertEquals("2 plus 1 equals 3", lastSpoken());
    }

    @Test
    public void rowTapSpeaksAndHighlightsThatRow() {
        Read_Multi_Addition reader = openFromTables(R.id.table_multiplication, Read_Multi_Addition.class);
        // A tap speaks its row at once, without waiting for the timer: 2 × 5 = 10.
        reader.findViewById(R.id.l5).performClick();
        assertEquals("2 5 za 10", lastSpoken());
        assertNotNull(reader.findViewById(R.id.l5).getBackground());
    }
}
