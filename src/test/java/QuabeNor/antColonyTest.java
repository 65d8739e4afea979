/*
 * Runs the antColony wrapper for real and checks its results: the shape and consistency of its
 * outputs, what main prints, building from a folder or from options, limits on how many outputs
 * and inputs a call may have, and that the static disposal reaches every instance.
 */
package QuabeNor;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.Test;

public class antColonyTest
{
    @Test
    public void callGivesATourAndItsHistory() throws MWException
    {
        Object[] out = new antColony().QuabeNor(3);
        double[] tour = (double[]) out[0], history = (double[]) out[2];
        // Sorting must give exactly 1 to 10, so the tour has to visit each of ten indices once.
        Arrays.sort(tour);
        assertArrayEquals(new double[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 }, tour, 0);
        // The history must never rise, and its last entry must match the second output; for
        // example, a history of 40, 35, 35 needs out[1][0] to equal 35.
        for (int i = 1; i < history.length; i++)
            assertTrue(history[i] <= history[i - 1]);
        assertEquals(((double[]) out[1])[0], history[history.length - 1], 0);
    }

    @Test
    public void mainPrintsTheBestTour()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        antColony.main(new String[0]);
        // System.out is restored before the assertion, so a failed check still leaves it working
        // for later tests.
        System.setOut(out);
        assertTrue(printed.toString().contains("Best tour: ["));
    }

    @Test
    public void createsFromADirectoryOrOptions() throws MWException
    {
        Object[] lhs = new Object[2];
        new antColony("target/classes/QuabeNor").QuabeNor(lhs, new Object[0]);
        assertTrue(lhs[1] instanceof double[]);
        MWComponentOptions options =
            new MWComponentOptions(new Object[] { new MWCtfExtractLocation("target") });
        assertTrue(new antColony(options).QuabeNor(1)[0] instanceof double[]);
        // The call must not store a CTF source into the caller's options object.
        assertNull(options.getCtfSource());
    }

    @Test
    public void tooManyOutputsOrInputsThrow() throws MWException
    {
        assertThrows(MWException.class, () -> new antColony().QuabeNor(4));
        assertThrows(MWException.class, () -> new antColony().QuabeNor(1, 1.0));
    }

    @Test
    public void disposeAllInstancesReleasesThemAll() throws MWException
    {
        antColony a = new antColony(), b = new antColony();
        antColony.disposeAllInstances();
        assertThrows(MWException.class, () -> a.QuabeNor(1));
        assertThrows(MWException.class, () -> b.QuabeNor(1));
    }
}
