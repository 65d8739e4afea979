// Stand-in for the MATLAB Runtime's Java API: runs each call on GNU Octave (octave-cli).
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

    /** Outputs are double[], column-major. */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        int n = lhs.size();
        if (n > signature.maxOutputs)
            throw new MWException(signature.name + ": too many outputs");
        String output = run(signature, "[o{1:" + n + "}]=", rhs,
                "disp('#outputs');for k=1:" + n + " printf('%.17g\\n',numel(o{k}),o{k});end");
        Scanner s = new Scanner(output.substring(output.lastIndexOf("#outputs") + 8));
        for (int i = 0; i < n; i++) {
            double[] value = new double[Integer.parseInt(s.next())];
            for (int j = 0; j < value.length; j++)
                value[j] = Double.parseDouble(s.next().replace("Inf", "Infinity"));
            // Here lhs gets a plain double[], while the MATLAB Runtime puts MWArray objects such
            // as MWNumericArray there instead.
            lhs.set(i, value);
        }
    }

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
        String file = signature.name + ".m";
        try (InputStream in = fSource.open(file)) {
            if (in == null)
                throw new MWException("Missing " + file);
            fFolder.mkdirs();
            Files.copy(in, new File(fFolder, file).toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Inputs reach the function as the text of their toString, joined by commas, whereas
            // the MATLAB Runtime converts Java values into MATLAB arrays.
            Process p = new ProcessBuilder("octave-cli", "-q", "--no-history", "--eval",
                    outputs + signature.name + "(" + rhs.toString().replaceAll("^.|.$", "") + ");" + after)
                .directory(fFolder).redirectErrorStream(true).start();
            String output = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() != 0)
                throw new MWException(output.trim());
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
