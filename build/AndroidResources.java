/*
 * Runs once per build, in a fixed order: it wipes the previous outputs, then walks the .aar files
 * of each scope in sorted order. For every AAR it jetifies the listed ones and unpacks their jars
 * into the class folder. For main AARs only, it also bundles those jars into one jar, rewrites res
 * XML and collects R packages. It then adds a generated ids folder, calls aapt once over every
 * collected res folder, and writes the test config last. The helpers keep no state; main passes
 * the entry-name set, the package set and the res-folder list through them.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The part of Android's Gradle plugin that this Maven build needs, run by antrun before kapt:
 * unpacks the AARs that Maven copied to target/aars (classes onto the class path, res for aapt),
 * jetifies the pre-AndroidX ones, makes their resources readable by aapt v1, runs aapt over
 * src/main/res and the AARs' res into R classes and target/resources.ap_, and tells Robolectric
 * where these are.
 * Arguments: the project folder, the framework-res.apk to compile against.
 */
public class AndroidResources {
    /** Libraries that still name android.support.* and must be jetified. */
    static final List<String> JETIFY = Arrays.asList("material-dialogs", "materialprogressbar",
            "material-calendarview", "android-week-view", "moxy-app-compat");
    /** R packages that the code names besides the manifest's (com.selsatra.flowLayout.R is committed). */
    static final List<String> OWN_PACKAGES = Arrays.asList("com.selsatra.sh", "com.selsatra.links",
            "com.stfalcon.chatkit");

    /**
     * Only the first package="..." in the manifest text counts; package="a.b" gives group 1 a.b.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Reads a trailing -vN on a res folder name: values-v31 gives 31, values-night-v8 gives 8, and
     * values-night does not match.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        String frameworkRes = args[1];
        Path target = base.resolve("target");
        Path resOut = target.resolve("aar-res");
        deleteTree(resOut);
        // Every build compiles all classes again: R's ids are constants inlined into them.
        deleteTree(target.resolve("classes"));
        deleteTree(target.resolve("test-classes"));
        Files.createDirectories(resOut);

        // kotlinc finds no nested class of these in a class folder, so it reads them from one jar
        ZipOutputStream aarJar = new ZipOutputStream(Files.newOutputStream(target.resolve("aar-classes.jar")));
        // Names already written to aar-classes.jar. copyJar checks it so that a repeated name is
        // written once, since ZipOutputStream throws on a duplicate entry.
        Set<String> aarJarEntries = new TreeSet<>();
        // Seeded with OWN_PACKAGES, so they come first in --extra-packages, and a manifest package
        // equal to one of them is not added twice.
        Set<String> packages = new LinkedHashSet<>(OWN_PACKAGES);
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res"));
        for (String scope : new String[]{"main", "test"}) {
            Path dir = target.resolve("aars").resolve(scope);
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            if (!Files.isDirectory(dir)) {
                continue;
            }
            List<Path> aars = list(dir);
            for (Path aar : aars) {
                // Key for JETIFY and for this AAR's res folder; material-dialogs-core.aar gives
                // material-dialogs-core, which contains material-dialogs.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                if (JETIFY.stream().anyMatch(name::contains)) {
                    // From here aar is the jetified copy, so classes and res below are read from
                    // it, while name still comes from the original file.
                    aar = jetify(aar, target.resolve("aars/jetified"));
                }
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String entryName = e.getName();
                        if (entryName.equals("classes.jar") || (entryName.startsWith("libs/") && entryName.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) {
                                // unjar replaces existing files, so a class shipped by two AARs
                                // ends up from the later one in sorted order.
                                unjar(in, classes);
                            }
                            // The entry is opened again because unjar has read the first stream to
                            // its end.
                            if (scope.equals("main")) {
                                try (InputStream in = zip.getInputStream(e)) {
                                    copyJar(in, aarJar, aarJarEntries);
                                }
                            }
                        } else if (entryName.startsWith("res/") && !e.isDirectory() && scope.equals("main")) {
                            String folder = entryName.split("/")[1];
                            Matcher m = VERSION_QUALIFIER.matcher(folder);
                            // Folders qualified -v30 or higher are dropped: values-v31 is skipped,
                            // values-v21 and an unqualified values are kept.
                            if (m.find() && Integer.parseInt(m.group(1)) >= 30) {
                                continue;
                            }
                            // Each AAR gets its own tree, target/aar-res/<name>/res, so files with
                            // the same name in two AARs do not overwrite each other.
                            Path out = resOut.resolve(name).resolve(entryName);
                            Files.createDirectories(out.getParent());
                            byte[] data = zip.getInputStream(e).readAllBytes();
                            if (entryName.endsWith(".xml")) {
                                data = forAaptV1(new String(data, StandardCharsets.UTF_8))
                                        .getBytes(StandardCharsets.UTF_8);
                            }
                            Files.write(out, data);
                        } else if (entryName.equals("AndroidManifest.xml") && scope.equals("main")) {
                            // A package is added only when the AAR has an R.txt whose recorded
                            // size is not zero, so an AAR without one gets no R class.
                            ZipEntry rTxt = zip.getEntry("R.txt");
                            if (rTxt != null && rTxt.getSize() != 0) {
                                String manifest = new String(zip.getInputStream(e).readAllBytes(),
                                        StandardCharsets.UTF_8);
                                Matcher m = PACKAGE.matcher(manifest);
                                if (m.find()) {
                                    packages.add(m.group(1));
                                }
                            }
                        }
                    }
                }
                if (Files.isDirectory(resOut.resolve(name).resolve("res"))) {
                    resDirs.add(resOut.resolve(name).resolve("res"));
                }
            }
        }
        aarJar.close();
        // This comes after the loop because it scans every folder found so far; its output folder
        // is added to the end of the list.
        resDirs.add(undeclaredIds(resDirs, resOut.resolve("ids/res")));

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // -J is where the R.java files go, with -m creating their package folders, -F is where the
        // packaged resources go, and -I is the framework-res.apk from args[1].
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m",
                "--auto-add-overlay", "-M", manifest.toString(), "-I", frameworkRes));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.addAll(Arrays.asList("-A", base.resolve("src/main/assets").toString()));
        }
        // The packages are joined with ':', so a.b and c.d give a.b:c.d, and aapt writes an R
        // class in each of them.
        cmd.addAll(Arrays.asList("-J", rDir.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }

        // Written under test-classes so that the file is on the test class path. It comes after
        // the deletion at the start, so each build writes it again.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_custom_package=me.fenveto.core_selsatra\n");
    }

    /** aapt v1 reads neither `<id name>`, a format on android: attrs nor a % dimen, which aapt2 allows. */
    static String forAaptV1(String xml) {
        // These are textual rewrites, applied in order. <id name="x"/> and <id name="x"></id>
        // become <item type="id" name="x"/>. format= is dropped from an attr named android:...,
        // whether it comes just after or just before the name. <dimen name="d">50%</dimen> becomes
        // an item of type dimen with format fraction. Other spellings, such as an id with more
        // attributes, are left as they are.
        return xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    }

    /** An ids.xml declaring each @id/x that no values file declares (aapt v1 also rejects @id/x before its @+id/x). */
    static Path undeclaredIds(List<Path> resDirs, Path out) throws IOException {
        // @+id/x and @android:id/x do not match, because "@id/" must appear literally.
        Pattern used = Pattern.compile("@id/([A-Za-z0-9_.]+)");
        // Counts a declaration in either attribute order, with exactly one space between the two,
        // which is how forAaptV1 and this method write them. Each match fills one of the two
        // groups.
        Pattern declared = Pattern.compile("type=\"id\" name=\"([^\"]+)\"|name=\"([^\"]+)\" type=\"id\"");
        Set<String> uses = new TreeSet<>();
        Set<String> decls = new TreeSet<>();
        for (Path dir : resDirs) {
            if (!Files.isDirectory(dir)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                    String xml = Files.readString(f);
                    Matcher m = used.matcher(xml);
                    while (m.find()) {
                        uses.add(m.group(1));
                    }
                    m = declared.matcher(xml);
                    while (m.find()) {
                        decls.add(m.group(1) != null ? m.group(1) : m.group(2));
                    }
                }
            }
        }
        // What remains is used but not declared; uses {a, b} and decls {b} give one item, a, in
        // sorted order.
        uses.removeAll(decls);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : uses) {
            sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        }
        Files.createDirectories(out.resolve("values"));
        // Written even when no id is missing, so the returned folder always holds values/ids.xml.
        Files.writeString(out.resolve("values/ids.xml"), sb.append("</resources>\n").toString());
        return out;
    }

    /**
     * Writes the AAR, rewritten by the jetifier with its default config, to dir under the same
     * file name, and returns that new path.
     */
    static Path jetify(Path aar, Path dir) throws IOException {
        Files.createDirectories(dir);
        Path out = dir.resolve(aar.getFileName());
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
        return out;
    }

    /**
     * Copies each file of the jar stream to dir at its own path, skipping folders and META-INF/.
     * The caller closes the stream.
     */
    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                continue;
            }
            Path out = dir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * names.add both tests and records, so the first jar to supply a name keeps it and later ones
     * are skipped. Only the name is carried into the new entry.
     */
    static void copyJar(InputStream in, ZipOutputStream out, Set<String> names) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (!e.isDirectory() && names.add(e.getName())) {
                out.putNextEntry(new ZipEntry(e.getName()));
                zin.transferTo(out);
                out.closeEntry();
            }
        }
    }

    /**
     * Sorted by path, which fixes which AAR's class wins in the class folders and which wins in
     * aar-classes.jar.
     */
    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    /**
     * Deletes from the deepest path up: reverse order puts a/b/c before a/b before a, so each
     * folder is empty when it is deleted. A missing folder does nothing.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted((a, b) -> b.compareTo(a)).toList()) {
                Files.delete(p);
            }
        }
    }
}
