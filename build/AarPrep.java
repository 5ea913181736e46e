// Build step run by the pom (maven-antrun-plugin) in place of the Android Gradle plugin:
// extracts the AAR dependencies (running the old-support-library ones through Jetifier), rewrites the two
// aapt2-only value forms that aapt v1 rejects, puts the AARs' classes on the class path, runs Debian's aapt v1
// to make R for the app and every library, and writes Robolectric's test_config.properties.
// Usage: java -cp <jetifier classpath> build/AarPrep.java <project dir> <framework-res.apk>

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AarPrep {
    /**
     * Captures the value of the manifest's package attribute; only the first match is used, so
     * package="a.b" yields a.b.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory; args[1], the framework resource package, is not read
        // until the aapt command is built.
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // Main runs first, but the skip check below looks at the main folder on disk, so the order
        // does not decide which AARs are skipped.
        for (String scope : new String[]{"main", "test"}) {
            // listFiles returns null when the scope folder does not exist, and that scope is then
            // skipped.
            File[] aars = target.resolve("aar-files").resolve(scope).toFile().listFiles();
            if (aars == null) {
                continue;
            }
            for (File aar : aars) {
                // An AAR that is also a main dependency is handled once, as main, so its classes
                // go only into target/classes.
                if (scope.equals("test") && target.resolve("aar-files/main").resolve(aar.getName()).toFile().exists()) {
                    continue;
                }
                // Only a trailing .aar is removed, so foo-1.0.aar becomes foo-1.0; every file in
                // the folder is treated as an AAR.
                String name = aar.getName().replaceAll("\\.aar$", "");
                Path dir = target.resolve("aar").resolve(name);
                // An existing directory counts as already extracted, so extraction, rewriting and
                // class unpacking are skipped, while its res and package are still collected
                // below.
                if (!dir.toFile().exists()) {
                    File source = aar;
                    // Only AARs whose names start with recyclerview-swipe are converted, and the
                    // converted copy is written beside the extraction directories.
                    if (name.startsWith("recyclerview-swipe")) {
                        source = target.resolve("aar").resolve(name + "-jetified.aar").toFile();
                        jetify(aar, source);
                    }
                    unzip(source, dir);
                    // The rewrite has to happen before aapt reads these resources further down.
                    rewriteValues(dir.resolve("res"));
                    Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
                    List<File> jars = new ArrayList<>();
                    // Holds classes.jar plus every entry of libs; the check below drops names not
                    // ending in .jar and files that do not exist.
                    jars.add(dir.resolve("classes.jar").toFile());
                    File[] libs = dir.resolve("libs").toFile().listFiles();
                    if (libs != null) {
                        jars.addAll(List.of(libs));
                    }
                    for (File jar : jars) {
                        if (jar.getName().endsWith(".jar") && jar.exists()) {
                            unzip(jar, classes);
                        }
                    }
                }
                // Test AARs only add classes; resources and R packages come from main AARs alone.
                if (scope.equals("main")) {
                    if (dir.resolve("res").toFile().isDirectory()) {
                        resDirs.add(dir.resolve("res").toString());
                    }
                    File rTxt = dir.resolve("R.txt").toFile();
                    // A library without a non-empty R.txt gets no R class of its own; a package
                    // shared by several AARs is added only once.
                    if (rTxt.exists() && rTxt.length() > 0) {
                        Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                        if (m.find() && !packages.contains(m.group(1))) {
                            packages.add(m.group(1));
                        }
                    }
                }
            }
        }
        Path main = base.resolve("src/main");
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -f overwrites existing output, -m creates package directories under -J,
        // --auto-add-overlay accepts resources found only in later -S folders, and -I supplies the
        // framework resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", main.resolve("AndroidManifest.xml").toString(), "-I", args[1]));
        // The app's res is passed before the libraries' folders, so its resources take precedence
        // when names clash.
        if (main.resolve("res").toFile().isDirectory()) {
            cmd.addAll(List.of("-S", main.resolve("res").toString()));
        }
        for (String res : resDirs) {
            cmd.addAll(List.of("-S", res));
        }
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's output to the build log; a nonzero exit stops the run before
        // assets and the config are written.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // aapt v1 refuses asset names outside ASCII (App隐私政策.html), so the assets go into the apk afterwards
        Path assets = main.resolve("assets");
        if (assets.toFile().isDirectory()) {
            // The resource package is a zip, opened here as a file system; the added files are
            // written out when it closes at the end of the try.
            try (FileSystem apk = FileSystems.newFileSystem(target.resolve("resources.ap_"));
                 Stream<Path> files = Files.walk(assets)) {
                // The cast makes the stream usable in a for-each loop, so IOException from the
                // copy propagates, which a lambda could not allow.
                for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    // Subfolders are kept, so assets/web/a.html in the source lands at
                    // assets/web/a.html inside the package.
                    Path into = apk.getPath("assets", assets.relativize(file).toString());
                    Files.createDirectories(into.getParent());
                    Files.copy(file, into, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Written under test-classes so the file is on the test class path; absolute paths keep it
        // valid from any working directory.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + main.resolve("AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath()
                + "\nandroid_custom_package=cn.com.nordalix.sydroid\n");
    }

    /**
     * Converts the single AAR from into to using Jetifier's default configuration.
     */
    private static void jetify(File from, File to) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(from, to)), true, false);
    }

    private static void unzip(File zip, Path into) throws IOException {
        try (ZipFile file = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                Path out = into.resolve(entry.getName()).normalize();
                // Directory entries are skipped because parents are created for each file; an
                // entry such as ../x normalizes outside into and is dropped; META-INF entries of
                // jars are not copied into the class output.
                if (entry.isDirectory() || !out.startsWith(into)
                        || zip.getName().endsWith(".jar") && entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                try (InputStream in = file.getInputStream(entry)) {
                    // Existing files are overwritten, so when two jars hold the same entry, the
                    // one unpacked later wins.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void rewriteValues(Path res) throws IOException {
        // Picks every values folder, including qualified ones such as values-v21; listFiles
        // returns null when res is missing.
        File[] dirs = res.toFile().listFiles((d, n) -> n.startsWith("values"));
        if (dirs == null) {
            return;
        }
        for (File dir : dirs) {
            for (File xml : dir.listFiles()) {
                String text = Files.readString(xml.toPath(), StandardCharsets.UTF_8);
                // <id name="foo"/> becomes <item type="id" name="foo"/>, and <attr format="x"
                // name="android:foo"/> becomes <attr name="android:foo"/>; other attribute orders
                // and non-android attrs are left unchanged.
                String fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                // Files are written only when a replacement matched.
                if (!fixed.equals(text)) {
                    Files.writeString(xml.toPath(), fixed, StandardCharsets.UTF_8);
                }
            }
        }
    }
}
