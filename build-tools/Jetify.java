import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TransformationResult;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/** Rewrites android.support.* references in old AARs/JARs to androidx.* (what AGP's android.enableJetifier does).
 *  Usage: java -cp <jetifier-processor classpath> Jetify.java in1 out1 [in2 out2 ...] */
public class Jetify {
    /**
     * The default config holds the support-to-androidx map that the processor applies.
     */
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(
                config, /*reversedMode*/ false, /*rewritingSupportLib*/ false,
                /*useFallbackIfTypeIsMissing*/ true, /*allowAmbiguousPackages*/ false,
                /*stripSignatures*/ false, /*dataBindingVersion*/ null);
        Set<FileMapping> files = new LinkedHashSet<>();
        // Arguments are read as input/output pairs, so an odd trailing argument has no output and
        // is ignored. The set keeps argument order.
        for (int i = 0; i + 1 < args.length; i += 2) files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        // Unmodified libraries are copied too, so every listed output exists after a run.
        TransformationResult r = processor.transform2(files, /*copyUnmodifiedLibsAlso*/ true, /*skipLibsWithAndroidXReferences*/ false);
        // The total counts mappings, so "2 of 3" means one library was left unchanged.
        System.out.println("jetifier: " + r.getNumberOfLibsModified() + " of " + files.size() + " libraries rewritten");
    }
}
