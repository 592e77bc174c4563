/*
 * Explodes each AAR under target/aars/main and then target/aars/test in name order, unpacking its
 * jars into classes or test-classes and its other files into target/exploded. Each AAR's manifest
 * package is collected for aapt's --extra-packages, and the res directories of main AARs are added
 * as overlays. One aapt run then writes R sources to generated-sources/r and the resource package
 * resources.ap_, and a nonzero exit stops the build with an exception. Finally the Robolectric
 * properties point at the app manifest, its assets and that package.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step, run by the pom: explodes the AARs that maven-dependency-plugin copied into target/aars,
 * puts their classes on the class path, runs Debian's aapt over the app's and the AARs' resources
 * (R for the app and every AAR package, and the resource package), and writes Robolectric's
 * test_config.properties.
 */
public class AarTool {
    public static void main(String[] args) throws Exception {
        // args[0] is the target directory, while src/main paths resolve against the working
        // directory, so the tool must run from the project root.
        Path target = Paths.get(args[0]);
        List<String> packages = new ArrayList<>();
        // -m puts the R sources into package directories under -J, and --auto-add-overlay lets AAR
        // overlays add resources the app lacks.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        // Keyed by file name, so an AAR in both main and test is handled once, under main, and its
        // classes go to classes.
        Set<String> seen = new HashSet<>();
        for (String kind : new String[] {"main", "test"}) {
            File[] aars = target.resolve("aars").resolve(kind).toFile().listFiles();
            // A missing directory gives null here, and that kind is skipped.
            if (aars == null) continue;
            // Sorting fixes the order of overlays and packages from run to run.
            Arrays.sort(aars);
            Path classes = target.resolve(kind.equals("main") ? "classes" : "test-classes");
            for (File aar : aars) {
                if (!seen.add(aar.getName())) continue;
                Path dir = target.resolve("exploded").resolve(aar.getName());
                unzip(aar.toPath(), dir, classes);
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                // Without a package attribute, the AAR stays unpacked and on the class path but
                // adds no R class or resources.
                if (!m.find()) continue;
                String pkg = m.group(1);
                // The app's own package is left out because aapt already writes its R from the app
                // manifest.
                if (!packages.contains(pkg) && !pkg.equals("com.mindorks.framework.mvp")) packages.add(pkg);
                File[] res = dir.resolve("res").toFile().listFiles();
                // Support-library resources clash with androidx's; their R classes take androidx's symbols.
                boolean support = pkg.startsWith("android.support") || aar.getName().startsWith("com.android.support")
                        || aar.getName().startsWith("android.arch");
                // Test AARs give only classes and an R class; their resources are never overlaid.
                if (kind.equals("main") && res != null && res.length > 0 && !support) {
                    aapt.add("-S");
                    aapt.add(dir.resolve("res").toString());
                }
            }
        }
        Path r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        Path apk = target.resolve("resources.ap_");
        aapt.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk", "-J", r.toString(),
                "--extra-packages", String.join(":", packages), "-F", apk.toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) aapt.addAll(List.of("-A", "src/main/assets"));
        Process p = new ProcessBuilder(aapt).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Paths in the properties are made absolute against the working directory.
        Path base = Paths.get("").toAbsolutePath();
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=com.mindorks.framework.mvp\n");
    }

    /** Unzips an AAR into dir, and its classes.jar and libs/*.jar into classes. */
    private static void unzip(Path zip, Path dir, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Native libraries are not unpacked.
                if (e.isDirectory() || e.getName().startsWith("jni/")) continue;
                if (e.getName().endsWith(".jar")) {
                    // readAllBytes reads only the current entry, so the nested jar is unpacked
                    // from memory while the AAR stream stays open.
                    extractJar(new ZipInputStream(new ByteArrayInputStream(in.readAllBytes())), classes);
                } else {
                    Path out = dir.resolve(e.getName());
                    Files.createDirectories(out.getParent());
                    Files.write(out, in.readAllBytes());
                }
            }
        }
    }

    private static void extractJar(ZipInputStream jar, Path classes) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // META-INF is left out, so jar manifests and signatures do not land in the shared
            // class directory; a later jar overwrites same-named classes from an earlier one.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.write(out, jar.readAllBytes());
        }
    }
}
