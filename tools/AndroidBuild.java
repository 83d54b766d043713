/*
 * Builds the app's resources with aapt v1 so that they match the committed R.java. AARs are
 * unpacked and the app resources are copied into a form aapt accepts. A first aapt run only lists
 * which names the sources define, public.xml pins those names at their R.java ids, and a second
 * run writes resources.ap_. Anim and attr ids are exchanged in the pins, then exchanged back in
 * the binary table, in compiled XML and in each R.txt read. main must set base and target before
 * any other step, and prepareAppRes fills dotted, which writePublic reads.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * The Android steps Maven has no plugin for, run in generate-sources as `java AndroidBuild.java <basedir>`.
 *
 * <ol>
 *   <li>Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
 *       target/classes (test AARs to target/test-classes), their resources to target/lib-res with the
 *       few changes Debian's aapt v1 needs.</li>
 *   <li>Compiles src/main/res with the library resources into target/resources.ap_, giving every
 *       resource that the committed R.java names exactly its id there (res/values/public.xml pins).
 *       aapt v1 insists on attr being type 0x01 while R.java has anim there and attr at 0x04, so the
 *       pins are written with the two swapped and the compiled table and XML are swapped back.</li>
 *   <li>Fails when any id of R.java differs from the compiled table, and writes the library R classes
 *       (one per AAR package, and one per stubs R.txt) with the final ids.</li>
 * </ol>
 */
public class AndroidBuild {
    /**
     * Framework resource package passed to aapt with -I, so android: references resolve against
     * it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Type bytes of anim and attr in app ids (the third byte, as in 0x7f010005 for an anim); swap
     * exchanges them.
     */
    static final int ANIM = 0x01, ATTR = 0x04;

    /**
     * Project folder from args[0]; every path helper resolves against it, so main sets it before
     * any step runs.
     */
    static Path base;
    static Path target;
    /** Dotted resource names of src/main/res (styles), by the underscored form R.java and R.txt use. */
    static final Map<String, String> dotted = new TreeMap<>();

    /** An unpacked library: its R package, its R.txt and its resource folder (either may be absent). */
    record Lib(String name, String pkg, Path rTxt, Path res) {}

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // Only main AARs give Lib entries; test AARs are unpacked for their classes alone.
        List<Lib> libs = unpack(target.resolve("aars/main"), target.resolve("classes"), true);
        unpack(target.resolve("aars/test"), target.resolve("test-classes"), false);

        // Must run before writePublic, which reads the dotted style names collected here.
        Path appRes = prepareAppRes(libs);
        Map<String, Map<String, Integer>> rJava = new TreeMap<>();
        Map<String, int[]> rJavaStyleables = new TreeMap<>();
        readRJava(base.resolve("src/main/java/valnolor/churchhymnal/R.java"), rJava, rJavaStyleables);

        Path work = target.resolve("aapt");
        Path first = work.resolve("pass1");
        // Pass 1 writes no package; only the names in its R.txt are used, not the ids it chose.
        aapt(appRes, libs, null, first);
        Map<String, Map<String, Integer>> existing = readSymbols(first.resolve("R.txt"), null);
        writePublic(appRes.resolve("values/public.xml"), rJava, existing);

        Path apk = target.resolve("resources.ap_");
        Path last = work.resolve("pass2");
        aapt(appRes, libs, apk, last);
        // swapApk moves anim and attr in the binary package to R.java's type bytes; readSymbols
        // does the same for R.txt.
        swapApk(apk);
        Map<String, Map<String, Integer>> table = readSymbols(last.resolve("R.txt"), null);
        // Throws on any mismatch, so no library R class is written from a table that disagrees
        // with R.java.
        verify(rJava, rJavaStyleables, table);

        Path gen = target.resolve("generated-sources/r");
        // Emptied so that R classes of libraries no longer present don't stay behind.
        deleteTree(gen);
        List<Lib> rLibs = new ArrayList<>(libs);
        try (Stream<Path> stubs = Files.walk(base.resolve("stubs"))) {
            for (Path p : stubs.filter(p -> p.getFileName().toString().equals("R.txt")).toList()) {
                // Package from the folder path, e.g. stubs/com/like/R.txt gives com.like; such a
                // Lib has no res, so it only receives an R class with ids looked up in the built
                // table.
                String pkg = base.resolve("stubs").relativize(p.getParent()).toString().replace('/', '.');
                rLibs.add(new Lib(pkg, pkg, p, null));
            }
        }
        writeLibraryRs(rLibs, table, gen);
    }

    // ---------------------------------------------------------------- AARs

    static List<Lib> unpack(Path aars, Path classes, boolean withResources) throws IOException {
        List<Lib> libs = new ArrayList<>();
        // A missing folder (say, no test AARs) gives an empty list.
        if (!Files.isDirectory(aars)) {
            return libs;
        }
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorted so that extraction order, and with it which jar's file wins a shared path and
            // the order of -S folders, is the same each run.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : zip.stream().toList()) {
                    String n = e.getName();
                    // classes.jar and any jar under libs/ merge into one class folder; a path two
                    // jars share keeps the later jar's file.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        extractJar(zip.getInputStream(e).readAllBytes(), classes);
                    }
                }
                if (!withResources) {
                    continue;
                }
                String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(),
                        StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                // Without a package attribute pkg stays null, and writeLibraryRs writes no R class
                // for this library.
                String pkg = m.find() ? m.group(1) : null;
                Path libDir = target.resolve("lib-res").resolve(name);
                // Cleared first so that resources left from an earlier run are not compiled again.
                deleteTree(libDir);
                Path rTxt = null;
                Path res = null;
                for (ZipEntry e : zip.stream().toList()) {
                    String n = e.getName();
                    if (e.isDirectory()) {
                        continue;
                    }
                    if (n.equals("R.txt")) {
                        rTxt = libDir.resolve("R.txt");
                        write(rTxt, zip.getInputStream(e).readAllBytes());
                    } else if (n.startsWith("res/") && keepResourceDir(n.split("/")[1])) {
                        // res stays null when no resource file is kept, and aapt then gets no -S
                        // for this library.
                        res = libDir.resolve("res");
                        write(libDir.resolve(n), zip.getInputStream(e).readAllBytes());
                    }
                }
                if (res != null) {
                    fixLibraryValues(res);
                }
                libs.add(new Lib(name, pkg, rTxt, res));
            }
        }
        return libs;
    }

    static void extractJar(byte[] jar, Path classes) throws IOException {
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // The jar's manifest and signature files are skipped: they describe that one jar,
                // and several jars would overwrite each other's in the shared folder.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) {
                    continue;
                }
                write(classes.resolve(n), in.readAllBytes());
            }
        }
    }

    /** aapt v1 knows the API-29 framework only: qualifier folders for newer releases are left out. */
    static boolean keepResourceDir(String dir) {
        // Only a trailing -vNN counts: values-v31 is dropped, while values-night-v21 and drawable
        // are kept.
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(dir);
        return !m.find() || Integer.parseInt(m.group(1)) <= 29;
    }

    /** The few library value forms aapt v1 can't read, written in forms it can. */
    static void fixLibraryValues(Path res) throws IOException {
        // Macros from every values file of this library are gathered before any use is replaced,
        // so a use in one file can see a macro declared in another.
        Map<String, String> macros = new LinkedHashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).toList();
        }
        // The leading whitespace is part of the match, so removing a macro also removes its
        // indentation; only macros whose body has no child element match.
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            String text = Files.readString(f);
            String fixed = text;
            if (f.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = macro.matcher(fixed);
                while (m.find()) {
                    macros.put(m.group(1), m.group(2).trim());
                }
                fixed = macro.matcher(fixed).replaceAll("");
                // A percentage dimen such as 50% is rewritten as a generic dimen item.
                fixed = fixed.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                // Id declarations take the generic item form: <id name="x"/> becomes <item
                // type="id" name="x"/>.
                fixed = fixed.replaceAll("<id name=", "<item type=\"id\" name=");
                // A format on a redeclared framework translation attr is dropped, leaving a plain
                // reference to it.
                fixed = fixed.replaceAll("<attr format=\"[^\"]*\" name=\"(android:translation[XYZ])\"", "<attr name=\"$1\"");
                // android:lStar is not in the API-29 framework, so a local float attr takes its
                // place; its name matches the android_lStar suffix of R.txt styleable entries, so
                // readLibrarySymbols resolves those to this attr's built id.
                fixed = fixed.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            }
            if (!fixed.equals(text)) {
                Files.writeString(f, fixed);
            }
        }
        if (macros.isEmpty()) {
            return;
        }
        for (Path f : files) {
            String text = Files.readString(f);
            String fixed = text;
            for (Map.Entry<String, String> e : macros.entrySet()) {
                // A use is replaced only where it ends element text or an attribute value, so
                // @macro/a never matches inside @macro/ab.
                fixed = fixed.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            }
            if (!fixed.equals(text)) {
                Files.writeString(f, fixed);
            }
        }
    }

    // ---------------------------------------------------------------- app resources

    /**
     * A copy of src/main/res that aapt v1 can compile: the navigation graph as an xml resource behind
     * a navigation alias, and every @+id pre-declared so that forward references and pins resolve.
     */
    static Path prepareAppRes(List<Lib> libs) throws IOException {
        Path src = base.resolve("src/main/res");
        Path appRes = target.resolve("app-res");
        // Rebuilt from scratch each run, so that files deleted from src/main/res don't linger in
        // the copy.
        deleteTree(appRes);
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<String> ids = new TreeSet<>();
        // Captures each name declared inline with @+id.
        Pattern newId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(Files::isRegularFile).toList();
        }
        for (Path f : files) {
            Path rel = src.relativize(f);
            // First folder under res, e.g. layout or values-night, which decides how the file is
            // treated.
            String dir = rel.getName(0).toString();
            Path out = appRes.resolve(rel);
            // A graph navigation/main.xml is copied to xml/main.xml, and an item aliases
            // @navigation/main to @xml/main, so references to it still resolve.
            if (dir.equals("navigation")) {
                String name = f.getFileName().toString().replaceAll("\\.xml$", "");
                out = appRes.resolve("xml").resolve(f.getFileName());
                values.append("    <item type=\"navigation\" name=\"").append(name).append("\">@xml/")
                        .append(name).append("</item>\n");
            }
            write(out, Files.readAllBytes(f));
            if (f.toString().endsWith(".xml")) {
                collect(newId, Files.readString(f), ids);
                // In values folders, any name with a dot (a style such as Theme.App) is recorded
                // under its underscored form Theme_App, as R.java lists it; writePublic maps it
                // back.
                Matcher m = Pattern.compile("name=\"([^\"]+\\.[^\"]+)\"").matcher(Files.readString(f));
                while (dir.startsWith("values") && m.find()) {
                    dotted.put(m.group(1).replace('.', '_'), m.group(1));
                }
            }
        }
        // Library XML is scanned too, so that every @+id anywhere is declared once as an app id;
        // the TreeSet drops duplicates and sorts them.
        for (Lib lib : libs) {
            if (lib.res() == null) {
                continue;
            }
            try (Stream<Path> s = Files.walk(lib.res())) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                    collect(newId, Files.readString(f), ids);
                }
            }
        }
        for (String id : ids) {
            values.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        }
        values.append("</resources>\n");
        Files.createDirectories(appRes.resolve("values"));
        Files.writeString(appRes.resolve("values/build_ids.xml"), values);
        return appRes;
    }

    static void collect(Pattern p, String text, Set<String> into) {
        Matcher m = p.matcher(text);
        while (m.find()) {
            into.add(m.group(1));
        }
    }

    static void aapt(Path appRes, List<Lib> libs, Path apk, Path symbols) throws IOException, InterruptedException {
        deleteTree(symbols);
        Files.createDirectories(symbols);
        // The app folder is the first -S, and aapt v1 lets the first folder defining a resource
        // win, so the app overrides libraries; --auto-add-overlay still lets later folders add
        // resources the app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", appRes.toString()));
        for (Lib lib : libs) {
            if (lib.res() != null) {
                cmd.add("-S");
                cmd.add(lib.res().toString());
            }
        }
        Path assets = base.resolve("src/main/assets");
        // Without an apk only symbols are produced: no assets and no -F.
        if (apk != null) {
            if (Files.isDirectory(assets)) {
                cmd.add("-A");
                cmd.add(assets.toString());
            }
            // Removed first, so that after a failed run no .ap_ from an earlier run remains at
            // this path.
            Files.deleteIfExists(apk);
            cmd.add("-F");
            cmd.add(apk.toString());
        }
        // Both R.java (-J) and R.txt go to the symbols folder; readSymbols reads the R.txt.
        cmd.addAll(List.of("-J", symbols.toString(), "--output-text-symbols", symbols.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit fails the build, quoting the whole command.
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }
    }

    // ---------------------------------------------------------------- ids

    static void readRJava(Path rJava, Map<String, Map<String, Integer>> ids, Map<String, int[]> styleables)
            throws IOException {
        // type is the latest nested class seen, so each field is filed under its class: "public
        // static final int app_name = 2131755035;" inside class string gives
        // ids[string][app_name].
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+) \\{");
        Pattern field = Pattern.compile("public static final int (\\w+) = (-?\\d+);");
        // An array is read only if it fits on one line.
        Pattern array = Pattern.compile("public static final int\\[\\] (\\w+) = \\{([^}]*)\\};");
        for (String line : Files.readAllLines(rJava)) {
            Matcher m = cls.matcher(line);
            if (m.find()) {
                type = m.group(1);
                continue;
            }
            m = array.matcher(line);
            if (m.find()) {
                styleables.put(m.group(1), parseInts(m.group(2)));
                continue;
            }
            m = field.matcher(line);
            // Int fields of styleable are indexes into the arrays, not ids, so they are skipped.
            if (m.find() && !"styleable".equals(type)) {
                ids.computeIfAbsent(type, k -> new TreeMap<>()).put(m.group(1), Integer.parseInt(m.group(2)));
            }
        }
    }

    /**
     * Accepts 0x hex and decimal; hex goes through parseUnsignedInt so values from 0x80000000 up
     * don't overflow, and empty parts are dropped, so an empty list gives an empty array.
     */
    static int[] parseInts(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .mapToInt(s -> s.startsWith("0x") ? Integer.parseUnsignedInt(s.substring(2), 16) : Integer.parseInt(s))
                .toArray();
    }

    /** Reads aapt's R.txt into type -> name -> id, with anim and attr swapped back. */
    static Map<String, Map<String, Integer>> readSymbols(Path rTxt, Map<String, int[]> styleables) throws IOException {
        // A line "int attr colorAccent 0x7f010003" becomes table[attr][colorAccent] = 0x7f040003
        // after swap.
        Map<String, Map<String, Integer>> table = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            // Both int[] and index lines of a styleable have styleable as second word and are
            // skipped, as are lines of fewer than four words.
            if (parts.length < 4 || parts[1].equals("styleable")) {
                continue;
            }
            int id = swap(Integer.parseUnsignedInt(parts[3].substring(2), 16));
            table.computeIfAbsent(parts[1], k -> new TreeMap<>()).put(parts[2], id);
        }
        return table;
    }

    /**
     * Self-inverse: 0x7f010005 becomes 0x7f040005 and back; ids outside package 0x7f, such as
     * framework 0x0101xxxx, and other types pass unchanged.
     */
    static int swap(int id) {
        if ((id >>> 24) != 0x7f) {
            return id;
        }
        int type = (id >> 16) & 0xff;
        if (type == ANIM) {
            return (id & 0xff00ffff) | (ATTR << 16);
        }
        if (type == ATTR) {
            return (id & 0xff00ffff) | (ANIM << 16);
        }
        return id;
    }

    /** Pins each resource of R.java that the sources define, at its R.java id (anim and attr swapped). */
    static void writePublic(Path out, Map<String, Map<String, Integer>> rJava, Map<String, Map<String, Integer>> existing)
            throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Map<String, Integer>> type : rJava.entrySet()) {
            // existing comes from pass 1, so an R.java name the sources no longer define gets no
            // pin.
            Map<String, Integer> defined = existing.getOrDefault(type.getKey(), Map.of());
            for (Map.Entry<String, Integer> e : type.getValue().entrySet()) {
                if (defined.containsKey(e.getKey())) {
                    // Styles are pinned under their dotted name (Theme_App as Theme.App); the id
                    // is swapped, so R.java's attr 0x7f040002 is pinned as 0x7f010002, where aapt
                    // v1 keeps attr.
                    xml.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n",
                            type.getKey(), dotted.getOrDefault(e.getKey(), e.getKey()), swap(e.getValue())));
                }
            }
        }
        xml.append("</resources>\n");
        Files.writeString(out, xml);
    }

    static void verify(Map<String, Map<String, Integer>> rJava, Map<String, int[]> styleables,
            Map<String, Map<String, Integer>> table) {
        // Every mismatch is gathered before throwing, so one run reports them all.
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> type : rJava.entrySet()) {
            Map<String, Integer> built = table.getOrDefault(type.getKey(), Map.of());
            for (Map.Entry<String, Integer> e : type.getValue().entrySet()) {
                Integer id = built.get(e.getKey());
                // A name that R.java has but the build lacks is not reported; only a differing id
                // is.
                if (id != null && id.intValue() != e.getValue()) {
                    wrong.add(String.format("%s/%s: R.java 0x%08x, built 0x%08x", type.getKey(), e.getKey(), e.getValue(), id));
                }
            }
        }
        // A styleable holds attr ids: each app attr in it that the sources define must be that attr's id.
        Map<Integer, String> attrNames = new TreeMap<>();
        // Reverse map from R.java attr id to name, to tell which attr a styleable entry stands
        // for.
        rJava.getOrDefault("attr", Map.of()).forEach((name, id) -> attrNames.put(id, name));
        Map<String, Integer> attrs = table.getOrDefault("attr", Map.of());
        for (Map.Entry<String, int[]> s : styleables.entrySet()) {
            for (int id : s.getValue()) {
                String name = attrNames.get(id);
                // Only app ids (0x7f) are checked: an entry fails if R.java has no attr with that
                // id, or if the build has that attr under another id; e.g. 0x7f040007 with no such
                // attr in R.java is reported.
                if ((id >>> 24) == 0x7f && (name == null || attrs.containsKey(name) && attrs.get(name) != id)) {
                    wrong.add(String.format("styleable %s: attr 0x%08x", s.getKey(), id));
                }
            }
        }
        if (!wrong.isEmpty()) {
            throw new IllegalStateException("Compiled resources differ from R.java:\n  " + String.join("\n  ", wrong));
        }
    }

    // ---------------------------------------------------------------- library R classes

    static void writeLibraryRs(List<Lib> libs, Map<String, Map<String, Integer>> table, Path gen) throws IOException {
        // Libraries sharing a package merge into one R, their symbols collected in the same map.
        Map<String, Map<String, Map<String, String>>> byPackage = new TreeMap<>();
        for (Lib lib : libs) {
            // No package or no R.txt gives no class, and the app's own package is left to the
            // committed R.java.
            if (lib.pkg() == null || lib.rTxt() == null || lib.pkg().equals("valnolor.churchhymnal")) {
                continue;
            }
            Map<String, Map<String, String>> classes = byPackage.computeIfAbsent(lib.pkg(), k -> new TreeMap<>());
            readLibrarySymbols(lib.rTxt(), table, classes);
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> pkg : byPackage.entrySet()) {
            if (pkg.getValue().isEmpty()) {
                continue;
            }
            StringBuilder src = new StringBuilder("package ").append(pkg.getKey())
                    .append(";\n\n/** Generated by tools/AndroidBuild.java from the library's R.txt. */\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> cls : pkg.getValue().entrySet()) {
                src.append("    public static final class ").append(cls.getKey()).append(" {\n");
                for (Map.Entry<String, String> f : cls.getValue().entrySet()) {
                    // A value starting with { is a styleable array, so the field is declared
                    // int[].
                    src.append("        public static final ").append(f.getValue().startsWith("{") ? "int[] " : "int ")
                            .append(f.getKey()).append(" = ").append(f.getValue()).append(";\n");
                }
                src.append("    }\n");
            }
            src.append("}\n");
            // Written at the package path, e.g. com.like goes to com/like/R.java under
            // generated-sources/r.
            write(gen.resolve(pkg.getKey().replace('.', '/')).resolve("R.java"), src.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Adds the symbols of one R.txt with their final ids. A styleable's array is rebuilt from its
     * index entries, sorted by the final ids, and the indexes renumbered to match.
     */
    static void readLibrarySymbols(Path rTxt, Map<String, Map<String, Integer>> table,
            Map<String, Map<String, String>> classes) throws IOException {
        // Both maps are keyed by styleable name in R.txt order: arrays keeps the R.txt ids,
        // members each index entry as {entry name, attr name, R.txt index}.
        Map<String, int[]> arrays = new LinkedHashMap<>();
        Map<String, List<String[]>> members = new LinkedHashMap<>();
        String current = null;
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) {
                continue;
            }
            if (p[0].equals("int[]")) {
                // An int[] line opens a styleable; the index lines that follow belong to it
                // through current.
                current = p[2];
                arrays.put(current, parseInts(p[3].replaceAll("[{}]", "")));
                members.put(current, new ArrayList<>());
            } else if (p[1].equals("styleable")) {
                // The attr name is the entry name without the styleable prefix: in Chip,
                // Chip_android_text gives android_text and Chip_chipIcon gives chipIcon.
                String attr = current != null && p[2].startsWith(current + "_") ? p[2].substring(current.length() + 1) : p[2];
                members.get(current).add(new String[] {p[2], attr, p[3]});
            } else {
                // Other symbols take their built id by type and name; one the build lacks is
                // written as 0.
                Integer id = table.getOrDefault(p[1], Map.of()).get(p[2]);
                classes.computeIfAbsent(p[1], k -> new TreeMap<>())
                        .put(p[2], String.format("0x%08x", id == null ? 0 : id));
            }
        }
        Map<String, Integer> attrs = table.getOrDefault("attr", Map.of());
        for (Map.Entry<String, List<String[]>> s : members.entrySet()) {
            int[] original = arrays.get(s.getKey());
            List<long[]> resolved = new ArrayList<>();
            for (String[] m : s.getValue()) {
                int index = Integer.parseInt(m[2]);
                Integer id = attrs.get(m[1]);
                // A framework attr is absent from the app table, so it keeps the id found at its
                // index in the R.txt array.
                if (id == null && m[1].startsWith("android_")) {
                    id = original[index];
                }
                // Ids are compared as unsigned longs; the second slot remembers the entry's place
                // in members, and an unresolved attr becomes 0.
                resolved.add(new long[] {id == null ? 0 : id & 0xffffffffL, resolved.size()});
            }
            List<long[]> sorted = new ArrayList<>(resolved);
            // Ascending by id, stable for ties: a=0x7f040009, android_text=0x0101014f,
            // b=0x7f040002 give {0x0101014f, 0x7f040002, 0x7f040009} and indexes android_text 0, b
            // 1, a 2.
            sorted.sort(Comparator.comparingLong(a -> a[0]));
            Map<String, String> styleable = classes.computeIfAbsent("styleable", k -> new TreeMap<>());
            StringBuilder array = new StringBuilder("{");
            for (int i = 0; i < sorted.size(); i++) {
                array.append(i == 0 ? "" : ", ").append(String.format("0x%08x", (int) sorted.get(i)[0]));
                // Each entry's index becomes its position in the sorted array, so indexes and
                // array agree.
                styleable.put(s.getValue().get((int) sorted.get(i)[1])[0], Integer.toString(i));
            }
            styleable.put(s.getKey(), array.append("}").toString());
        }
    }

    // ---------------------------------------------------------------- anim/attr swap in the .ap_

    static void swapApk(Path apk) throws IOException {
        // The package is copied entry by entry to a .tmp sibling, which then replaces apk.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
                ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : in.stream().toList()) {
                byte[] data = in.getInputStream(e).readAllBytes();
                if (e.getName().equals("resources.arsc")) {
                    swapTable(data);
                } else if (e.getName().endsWith(".xml") && data.length > 8 && u16(data, 0) == 0x0003) {
                    swapXml(data);
                }
                ZipEntry copy = new ZipEntry(e.getName());
                copy.setMethod(e.getMethod());
                // ZipOutputStream needs size, compressed size and CRC before a STORED entry is
                // written; a deflated entry gets them computed.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setSize(data.length);
                    copy.setCompressedSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                out.putNextEntry(copy);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Little-endian unsigned 16-bit read, the byte order of the binary resource formats.
     */
    static int u16(byte[] d, int at) {
        return (d[at] & 0xff) | (d[at + 1] & 0xff) << 8;
    }

    static ByteBuffer le(byte[] data) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    static void swapRef(ByteBuffer b, int at) {
        b.putInt(at, swap(b.getInt(at)));
    }

    /** A Res_value at `at`: references and attribute references get their type swapped. */
    static void swapValue(ByteBuffer b, int at) {
        // A Res_value is size (2 bytes), a zero byte, the type byte at +3 and data at +4; the four
        // types listed are reference, attribute, dynamic reference and dynamic attribute, whose
        // data is a resource id.
        int type = b.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) {
            swapRef(b, at + 4);
        }
    }

    static void swapTable(byte[] data) {
        ByteBuffer b = le(data);
        int headerSize = b.getShort(2) & 0xffff;
        // Top-level chunks follow the table header, each one's size at +4 leading to the next;
        // only package chunks (0x0200) hold ids to change.
        for (int at = headerSize; at < data.length; at += b.getInt(at + 4)) {
            if ((b.getShort(at) & 0xffff) == 0x0200) {
                swapPackage(b, at);
            }
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        int end = pkg + b.getInt(pkg + 4);
        // Type, header size, size, a 4-byte id and a 256-byte name put the type-strings offset at
        // +268 of the package header.
        int typeStrings = pkg + b.getInt(pkg + 268);
        // The type names: index = type id - 1, so the names of anim and attr trade places too.
        int count = b.getInt(typeStrings + 8);
        // The string-pool header holds the count at +8 and flags at +16; the offsets array starts
        // after the header.
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // Needs at least four type names so that index 3 (attr) exists; entries 0 and 3 trade
        // offsets, and the sorted flag (bit 0) is cleared since the pool order changed.
        if (count >= Math.max(ANIM, ATTR)) {
            int a = b.getInt(offsets + 4 * (ANIM - 1));
            b.putInt(offsets + 4 * (ANIM - 1), b.getInt(offsets + 4 * (ATTR - 1)));
            b.putInt(offsets + 4 * (ATTR - 1), a);
            b.putInt(typeStrings + 16, b.getInt(typeStrings + 16) & ~0x1);
        }
        // In a type spec (0x0202) or type (0x0201) chunk the byte at +8 is the type id, exchanged
        // for anim and attr, e.g. 1 becomes 4.
        for (int at = pkg + (b.getShort(pkg + 2) & 0xffff); at < end; at += b.getInt(at + 4)) {
            int type = b.getShort(at) & 0xffff;
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(at + 8) & 0xff;
                b.put(at + 8, (byte) (id == ANIM ? ATTR : id == ATTR ? ANIM : id));
            }
            if (type == 0x0201) {
                swapEntries(b, at);
            }
        }
    }

    static void swapEntries(ByteBuffer b, int chunk) {
        int header = b.getShort(chunk + 2) & 0xffff;
        // The entry count is at +12 and entry data starts at the offset at +16; the offsets table
        // begins at the header end, and an offset of -1 marks a missing entry.
        int entryCount = b.getInt(chunk + 12);
        int entriesStart = chunk + b.getInt(chunk + 16);
        for (int i = 0; i < entryCount; i++) {
            int offset = b.getInt(chunk + header + 4 * i);
            if (offset == -1) {
                continue;
            }
            int entry = entriesStart + offset;
            int size = b.getShort(entry) & 0xffff;
            int flags = b.getShort(entry + 2) & 0xffff;
            // A complex entry (flag 0x0001), such as a style, holds a parent reference at +8 and a
            // map count at +12; its 12-byte maps follow the entry header, each an attr id then a
            // Res_value.
            if ((flags & 0x0001) != 0) {
                swapRef(b, entry + 8);
                int maps = b.getInt(entry + 12);
                for (int m = 0, at = entry + size; m < maps; m++, at += 12) {
                    swapRef(b, at);
                    swapValue(b, at + 4);
                }
            } else {
                // A plain entry has one Res_value right after its header.
                swapValue(b, entry + size);
            }
        }
    }

    static void swapXml(byte[] data) {
        ByteBuffer b = le(data);
        // A resource map (0x0180) lists the attr id for each attribute name, a start element
        // (0x0102) carries typed attribute values, and CDATA (0x0104) one typed value.
        for (int at = b.getShort(2) & 0xffff; at < data.length; at += b.getInt(at + 4)) {
            int type = b.getShort(at) & 0xffff;
            int header = b.getShort(at + 2) & 0xffff;
            int size = b.getInt(at + 4);
            if (type == 0x0180) {
                for (int i = at + header; i < at + size; i += 4) {
                    swapRef(b, i);
                }
            } else if (type == 0x0102) {
                int ext = at + header;
                // attributeStart, attributeSize and attributeCount sit at +8, +10 and +12; each
                // attribute's Res_value lies 12 bytes in, after namespace, name and raw value.
                int attributeStart = b.getShort(ext + 8) & 0xffff;
                int attributeSize = b.getShort(ext + 10) & 0xffff;
                int attributeCount = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attributeCount; i++) {
                    swapValue(b, ext + attributeStart + i * attributeSize + 12);
                }
            } else if (type == 0x0104) {
                // A CDATA extension is a 4-byte string index followed by its Res_value.
                swapValue(b, at + header + 4);
            }
        }
    }

    // ---------------------------------------------------------------- files

    static void write(Path path, byte[] data) throws IOException {
        // Creates missing parent folders first, so callers can write into fresh trees.
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each child before its folder, so every folder is empty when
            // deleted; a missing dir is a no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) {
                Files.delete(p);
            }
        }
    }
}
