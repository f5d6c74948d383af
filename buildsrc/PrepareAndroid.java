/*
 * Each main AAR is unzipped to target/aar/<name>, the .class files of its jars go into
 * target/classes, and its non-empty res folder and manifest package are collected. Test AARs that
 * are not also main AARs only add classes to test-classes. Both loops finish before aapt runs, so
 * every collected res folder is already unpacked when the single aapt command is built from those
 * folders and packages. The helpers keep no state of their own, and both loops share list, unzip
 * and unpackClasses.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
 * target/aars/{main,test}, puts their classes (classes.jar and libs/*.jar) into target/classes or
 * target/test-classes, then runs Debian's aapt over src/main/res and every AAR's res/ to make R.java for
 * the app, its own R packages and each library package, and the resource apk that Robolectric reads.
 * Args: project dir, build dir, framework-res.apk.
 */
public class PrepareAndroid {
    /** Own packages whose R the code imports, besides the manifest's. */
    static final String[] OWN_R = {"cc.velledex.android.basicuse", "com.icbc.bas.face"};

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        String framework = args[2];
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path exploded = target.resolve("aar");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<String> resDirs = new ArrayList<>();
        // A TreeSet keeps the --extra-packages list sorted and free of duplicates, so two AARs
        // with the same package add it only once.
        Set<String> packages = new TreeSet<>(Arrays.asList(OWN_R));
        Set<String> mainNames = new HashSet<>();
        for (Path aar : list(target.resolve("aars/main"))) {
            // Only a trailing .aar is cut, e.g. foo-1.0.aar becomes foo-1.0; this name is both the
            // unpack folder and the key that test AARs are checked against.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            mainNames.add(name);
            Path dir = exploded.resolve(name);
            unzip(aar, dir);
            unpackClasses(dir, classes);
            Path res = dir.resolve("res");
            // An AAR whose res holds only empty folders adds neither a -S folder nor an R package.
            if (Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(res.toString());
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (pkg != null) packages.add(pkg);
            }
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // An AAR that is also a main AAR already has its classes in target/classes, so it is
            // not unpacked a second time.
            if (mainNames.contains(name)) continue;
            Path dir = exploded.resolve("test-" + name);
            unzip(aar, dir);
            unpackClasses(dir, testClasses);
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        String appPackage = manifestPackage(manifest);
        // aapt already writes R for the manifest package, so that package is dropped from the
        // extra packages.
        packages.remove(appPackage);
        Path rOut = target.resolve("generated-sources/r");
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", base.resolve("src/main/res").toString()));
        // Each AAR's res gets its own -S, in the sorted order from list; --auto-add-overlay lets
        // these folders add resources that src/main/res does not declare.
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.addAll(Arrays.asList("-I", framework, "--extra-packages", String.join(":", packages),
                "-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build and puts the full command in the message, while
        // inheritIO has already shown aapt's own output.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder, e.g. when no test AARs were copied, gives an empty list rather than an
        // exception.
        if (!Files.isDirectory(dir)) return Collections.emptyList();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting makes the unpack order the same on every run, and with it which copy wins
            // when two AARs hold the same class.
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." in the raw text, with spaces allowed around =, so package
        // = "a.b" gives a.b; it is null when no such attribute is found.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
        return m.find() ? m.group(1) : null;
    }

    static void unpackClasses(Path aarDir, Path into) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar is unpacked first, then the libs jars in listing order, so a later jar
        // overwrites any class path an earlier one wrote.
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) unzip(jar, into, true);
    }

    static void unzip(Path zip, Path into) throws IOException {
        unzip(zip, into, false);
    }

    static void unzip(Path zip, Path into, boolean classesOnly) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because parent folders are created per file; for
                // jars, META-INF and non-class files are also left out.
                if (e.isDirectory() || (classesOnly && (e.getName().startsWith("META-INF/") || !e.getName().endsWith(".class")))) {
                    continue;
                }
                Path out = into.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target folder, e.g. ../x.class, is
                // skipped and not written.
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads the ZipInputStream only to the end of the current entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
