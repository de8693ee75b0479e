/*
 * Prepares a Maven build of an Android app by turning AAR dependencies into plain class
 * directories and generated resource sources. main runs the steps in a fixed order: it unpacks
 * both AAR sets first, because the main unpack fills the resource directory list and package set
 * that the aapt command line is built from. aapt must exit with zero before the R2 loop reads the
 * R.java files it wrote. unpack relies on unzip to extract each archive and on copyClasses to
 * merge jar entries, and copyClasses skips any class file already present.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin with the JDK's single-file launcher).
 * 1. Unzips every AAR that copy-dependencies put in target/aar/main and copies the classes of its
 *    classes.jar and libs/*.jar into target/classes (never over a class already there); the test
 *    AARs in target/aar/test go to target/test-classes.
 * 2. Runs aapt over src/main/res and each AAR's res: R.java for the app, the extra packages and
 *    each AAR's own package into target/generated-sources/r, and target/resources.ap_ for Robolectric.
 * 3. Writes ButterKnife's R2 (R with constant fields, for annotations) into each package that
 *    imports one; where the package has its own R2 in src/main/java, the R classes are added to it.
 * Arguments: buildDir aaptExe frameworkRes extraPackages(colon-separated) r2Packages(colon-separated)
 */
public class AarPrep {
    /**
     * args[3] and args[4] are optional; when absent they are treated as empty strings, so no extra
     * or R2 packages are used.
     */
    public static void main(String[] args) throws Exception {
        Path build = Paths.get(args[0]);
        String aapt = args[1];
        String frameworkRes = args[2];
        String extra = args.length > 3 ? args[3] : "";
        // The project root is the working directory, so the step must run from the project folder
        // for the src/main paths to resolve.
        Path project = Paths.get(System.getProperty("user.dir"));

        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        // The LinkedHashSet keeps the given order and drops duplicates; empty segments, as from ""
        // or "a::b", are skipped.
        for (String p : extra.split(":")) if (!p.isEmpty()) packages.add(p);

        unpack(build.resolve("aar/main"), build.resolve("aar/unpacked/main"), build.resolve("classes"), resDirs, packages);
        // Passing null lists means test AAR resources never reach aapt, and unpack's null check
        // keeps it from touching the package set.
        unpack(build.resolve("aar/test"), build.resolve("aar/unpacked/test"), build.resolve("test-classes"), null, null);

        Path gen = build.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -f overwrites earlier output and -m writes R.java into package directories under the -J
        // folder, which the R2 loop relies on.
        List<String> cmd = new ArrayList<>(Arrays.asList(aapt, "package", "-f", "-m",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString()));
        Path res = project.resolve("src/main/res");
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("--auto-add-overlay");
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(Arrays.asList("-I", frameworkRes, "-J", gen.toString(),
                "-F", build.resolve("resources.ap_").toString()));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // A failed aapt run stops here, before the R2 loop tries to read R.java files that may not
        // exist.
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);

        for (String pkg : (args.length > 4 ? args[4] : "").split(":")) {
            if (pkg.isEmpty()) continue;
            String dir = pkg.replace('.', '/');
            String r = new String(Files.readAllBytes(gen.resolve(dir + "/R.java")), "UTF-8");
            // Keeps everything between the brace that opens class R and the file's last brace, so
            // for "public final class R { static final class id {...} }" the body is " static
            // final class id {...} ".
            String body = r.substring(r.indexOf('{', r.indexOf("class R")) + 1, r.lastIndexOf('}'));
            Path own = project.resolve("src/main/java/" + dir + "/R2.java");
            String r2;
            if (Files.exists(own)) {
                String mine = new String(Files.readAllBytes(own), "UTF-8");
                // The project's own R2 is cut before its final brace, the R body is inserted, and
                // the class is closed again.
                r2 = mine.substring(0, mine.lastIndexOf('}')) + body + "}\n";
            } else {
                r2 = "package " + pkg + ";\n\npublic final class R2 {" + body + "}\n";
            }
            Files.write(gen.resolve(dir + "/R2.java"), r2.getBytes("UTF-8"));
        }
    }

    static void unpack(Path aarDir, Path outDir, Path classes, List<Path> resDirs, Set<String> packages) throws IOException {
        if (!Files.isDirectory(aarDir)) return;
        Files.createDirectories(classes);
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) { for (Path a : ds) aars.add(a); }
        // Sorting fixes the copy order, so when two AARs hold the same class, the alphabetically
        // first one is kept.
        Collections.sort(aars);
        for (Path aar : aars) {
            // For example, "foo-1.0.aar" is extracted into a folder named "foo-1.0".
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = outDir.resolve(name);
            unzip(aar, dir);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) { for (Path j : ds) jars.add(j); }
            }
            for (Path j : jars) copyClasses(j, classes);
            Path res = dir.resolve("res");
            // A res directory is used only if it holds at least one regular file, and its manifest
            // package is added only when one is found.
            if (resDirs != null && Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(res);
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (pkg != null) packages.add(pkg);
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (java.util.stream.Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package attribute found in the manifest text with a regex rather than
        // parsing the XML.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
        return m.find() ? m.group(1) : null;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside the target folder, such as "../x",
                // are skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                Path out = classes.resolve(e.getName()).normalize();
                // Existing classes, including ones copied from an earlier jar, are kept; without
                // this check Files.copy would throw because no replace option is given.
                if (!out.startsWith(classes) || Files.exists(out)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out);
            }
        }
    }
}
