// Rewrites support-library references (android.support.*) in class files to their AndroidX names,
// in place, as the Android Gradle plugin's Jetifier does for AARs built against the support library
// (here SmartRefreshLayout v2: io.github.scwang90 refresh-layout-kernel / refresh-drawable-paint).
// usage: java -cp asm.jar:asm-commons.jar Jetify.java <dir with .class files>...
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class Jetify {
    /**
     * Ordered prefix table: the first key that a name starts with wins, so each specific class
     * entry must come before any broader package prefix that also covers it.
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();
    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        // This broad package prefix follows the ViewPager entry, so ViewPager keeps its own target
        // instead of being moved to androidx/core/view/.
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Example: android/support/v4/view/ViewPager$OnPageChangeListener first matches
                // the ViewPager key and becomes
                // androidx/viewpager/widget/ViewPager$OnPageChangeListener, because the rest of
                // the name after the key is kept.
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                // Names matching no key, including android/support names not in the table, are
                // returned unchanged.
                return name;
            }
        };
        for (String dir : args) {
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    byte[] in = Files.readAllBytes(p);
                    // ISO-8859-1 maps each byte to one char, so this cheaply finds the ASCII text
                    // in the constant pool and skips files with nothing to rewrite.
                    if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) {
                        continue;
                    }
                    ClassReader reader = new ClassReader(in);
                    // Flags 0 means ASM recomputes neither max stack nor frames; the existing
                    // values are copied, with type names in frames remapped.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    // The class file is overwritten in place with the rewritten bytes.
                    Files.write(p, writer.toByteArray());
                }
            }
        }
    }
}
