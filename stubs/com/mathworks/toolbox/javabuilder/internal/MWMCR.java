/* Stand-in for the MATLAB Runtime's Java API: runs each call on GNU Octave (octave-cli). */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class MWMCR
{
    private final MWCtfSource fSource;
    private final File fFolder;
    private boolean fDisposed;

    private MWMCR(MWComponentOptions options, String componentId)
    {
        fSource = options.getCtfSource();
        fFolder = new File(options.extractLocation.path, componentId);
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String name, String componentId, int[] version)
    {
        return new MWMCR(options, componentId);
    }

    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /** Sets each output into lhs as a double[], column-major. */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (lhs.size() > signature.maxOutputs)
            throw new MWException(signature.name + ": too many outputs");
        String outputs = "", print = "disp('#outputs');";
        for (int i = 1; i <= lhs.size(); i++) {
            outputs += (i > 1 ? ",o" : "[o") + i + (i < lhs.size() ? "" : "]=");
            print += "printf('%d\\n',numel(o" + i + "));printf('%.17g\\n',o" + i + ");";
        }
        String output = run(signature, outputs, rhs, print);
        Scanner s = new Scanner(output.substring(output.lastIndexOf("#outputs") + 8));
        for (int i = 0; i < lhs.size(); i++) {
            double[] value = new double[Integer.parseInt(s.next())];
            for (int j = 0; j < value.length; j++)
                value[j] = Double.parseDouble(s.next().replace("Inf", "Infinity"));
            lhs.set(i, value);
        }
    }

    /** Calls the function with no outputs, as a standalone program does. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.print(run(signature, "", Arrays.asList(args), ""));
    }

    private String run(MWFunctionSignature signature, String outputs, List<?> rhs, String after) throws MWException
    {
        if (fDisposed)
            throw new MWException(signature.name + ": the instance is disposed");
        if (rhs.size() > signature.maxInputs)
            throw new MWException(signature.name + ": too many inputs");
        String args = "", file = signature.name + ".m";
        for (Object o : rhs)
            args += (args.isEmpty() ? "" : ",") + (o instanceof String ? "'" + o + "'" : o);
        try (InputStream in = fSource.open(file)) {
            if (in == null)
                throw new MWException("Missing " + file);
            fFolder.mkdirs();
            Files.copy(in, new File(fFolder, file).toPath(), StandardCopyOption.REPLACE_EXISTING);
            Process p = new ProcessBuilder("octave-cli", "-q", "--no-history", "--eval",
                    outputs + signature.name + "(" + args + ");" + after)
                .directory(fFolder).redirectErrorStream(true).start();
            String output = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() != 0)
                throw new MWException("Octave failed: " + output.trim());
            return output;
        } catch (java.io.IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }

    public void dispose()
    {
        fDisposed = true;
    }
}
