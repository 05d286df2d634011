import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

/**
 * Rewrites an AAR built against the old support library to androidx, as an Android build's
 * Jetifier does (the served jetifier-processor, its default config). Usage: Jetify IN.aar OUT.aar
 * (run by tools/android-res.sh with the jars that the pom copies to target/jetifier/).
 */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}
