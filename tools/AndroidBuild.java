/*
 * Turns AAR libraries and the app's resources into inputs that plain Java compilers and
 * Robolectric can use. main reads the framework's attr names first, then unpacks and rewrites each
 * AAR only when its ".done" stamp is missing or older than the archive, orders the libraries, runs
 * "aapt package" once, and converts the resulting R.txt tables into R.java sources. The static
 * fields are shared state: base and target are set at the start of main, and frameworkAttrs must
 * be filled before any rewriteRes call because the filters consult it.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by maven-antrun-plugin in generate-sources.
 *
 * <ol>
 *   <li>expands the classes of each AAR in target/aars (classes.jar and libs/*.jar) into
 *       target/classes, which is on both compilers' class path;</li>
 *   <li>copies each AAR's resources into a form Debian's aapt v1 (API 29 framework) reads;</li>
 *   <li>runs aapt over the app's resources and the libraries' to make the resource package
 *       Robolectric loads (target/resources.ap_) and R.txt;</li>
 *   <li>writes R.java for the app's packages (final ids) and for each library package
 *       (non-final ids taken from the app's table);</li>
 *   <li>writes com/android/tools/test_config.properties, which tells Robolectric where the
 *       manifest and the resource package are.</li>
 * </ol>
 */
public class AndroidBuild {

    /**
     * Used twice: as aapt's -I include when packaging, and as the source that loadFrameworkAttrs
     * dumps for attr names.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Each of these packages gets an R class with final ids taken straight from the app's R.txt.
     * main also seeds its "seen" set with them, so a library declaring one of these packages never
     * overwrites that R.java.
     */
    static final String[] APP_PACKAGES = {"com.mg.chat", "com.mg.translation", "com.telriro.premiumhelper"};
    /** Libraries whose resources others override come last (aapt: the first -S wins). */
    static final List<String> LATE = List.of("appcompat-resources", "appcompat", "fragment", "activity",
            "recyclerview", "transition", "coordinatorlayout", "drawerlayout", "customview", "core");

    static Path base, target;
    /**
     * Filled once by loadFrameworkAttrs. If the aapt dump yields no matching lines, the set stays
     * empty and every android: value and attribute in rewritten library resources is dropped.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        // args[0] is the project root holding src/main, and args[1] is the build directory; every
        // other path is resolved against these two.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path classes = target.resolve("classes");
        Path exploded = target.resolve("aar-exploded");
        Files.createDirectories(classes);
        // This must run before explode, because rewriteRes filters on frameworkAttrs. An AAR whose
        // stamp is current is neither re-rewritten nor re-expanded into classes.
        loadFrameworkAttrs();

        List<Lib> libs = new ArrayList<>();
        File[] aars = target.resolve("aars").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) aars = new File[0];
        for (File aar : aars) {
            Path dir = exploded.resolve(aar.getName().replaceAll("\\.aar$", ""));
            Path done = dir.resolve(".done");
            if (!Files.exists(done) || Files.getLastModifiedTime(done).toMillis() < aar.lastModified()) {
                deleteTree(dir);
                explode(aar, dir, classes);
                // The stamp is written only after explode returns. An exception leaves no stamp,
                // so the next run unpacks that AAR again.
                Files.writeString(done, "");
            }
            Lib lib = new Lib();
            // Strips the last dash-separated segment together with ".aar". For example,
            // "appcompat-resources-2.aar" becomes "appcompat-resources", and a name without a dash
            // such as "core.aar" falls through to the second replace and becomes "core".
            lib.name = aar.getName().replaceAll("-[^-]*\\.aar$", "").replaceAll("\\.aar$", "");
            lib.dir = dir;
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The first package="..." anywhere in the manifest text is taken. With no match,
                // pkg stays null and no R.java is written for this library.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) lib.pkg = m.group(1);
            }
            libs.add(lib);
        }
        // LATE.indexOf gives -1 for unlisted libraries, so those sort first by name, followed by
        // the LATE ones in list order. Because the first -S wins, "material" (-1) overrides
        // "appcompat" (1), which overrides "core" (9).
        libs.sort(Comparator.comparingInt((Lib l) -> LATE.indexOf(l.name)).thenComparing(l -> l.name));

        Path gen = target.resolve("aapt-gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        // aapt writes both R.java and R.txt into gen. Only R.txt is read back, at gen/R.txt.
        // --auto-add-overlay lets later -S directories add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", gen.toString()));
        // The app's own res goes first, so it wins over every library.
        cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (Lib lib : libs) {
            if (Files.isDirectory(lib.dir.resolve("res"))) cmd.addAll(List.of("-S", lib.dir.resolve("res").toString()));
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any R.java or test config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Only the app's table holds the merged ids. Library R.txt files contribute names, but
        // their numbers are replaced by lookups in this table.
        Table app = Table.read(gen.resolve("R.txt"));
        Path rsrc = target.resolve("generated-sources/r");
        deleteTree(rsrc);
        for (String pkg : APP_PACKAGES) writeR(rsrc, pkg, app, app, true);
        Set<String> seen = new HashSet<>(Arrays.asList(APP_PACKAGES));
        for (Lib lib : libs) {
            Path rtxt = lib.dir.resolve("R.txt");
            // A library is skipped if it has no package, repeats a package already written (the
            // earlier library in sorted order wins), or has a missing or empty R.txt.
            if (lib.pkg == null || !seen.add(lib.pkg) || !Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            writeR(rsrc, lib.pkg, Table.read(rtxt), app, false);
        }

        // Robolectric reads this file from the test class path, which is why it goes under
        // test-classes rather than target.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.mg.chat\n");
    }

    static class Lib {
        String name, pkg;
        Path dir;
    }

    /** One R.txt: "int[] styleable X { ... }", "int type name 0x7f...". */
    static class Table {
        /**
         * Keyed by "type name", with the four split fields as the value. A duplicate key replaces
         * the fields but keeps the first key's position in iteration order.
         */
        final Map<String, String[]> rows = new LinkedHashMap<>();

        static Table read(Path file) throws IOException {
            Table t = new Table();
            for (String line : Files.readAllLines(file)) {
                // A limit of 4 keeps an array value such as "{ 0x7f010000, 0x7f010001 }" whole in
                // f[3]. For example, "int attr foo 0x7f010000" splits into int / attr / foo /
                // 0x7f010000, and lines with fewer fields are ignored.
                String[] f = line.split(" ", 4);
                if (f.length == 4) t.rows.put(f[1] + " " + f[2], f);
            }
            return t;
        }

        String value(String type, String name) {
            String[] f = rows.get(type + " " + name);
            return f == null ? null : f[3];
        }
    }

    static void writeR(Path root, String pkg, Table symbols, Table app, boolean isFinal) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        String mod = isFinal ? "public static final " : "public static ";
        // The first pass maps each int[] styleable to the names of its int index entries. The
        // second pass needs these lists to emit each array together with its indexes.
        Map<String, List<String>> children = new HashMap<>();
        for (String[] f : symbols.rows.values()) {
            if (f[1].equals("styleable") && f[0].equals("int")) {
                String parent = parentOf(symbols, f[2]);
                if (parent != null) children.computeIfAbsent(parent, k -> new ArrayList<>()).add(f[2]);
            }
        }
        for (String[] f : symbols.rows.values()) {
            // This also creates a nested class builder for the int styleable rows that are skipped
            // below, so every type appearing in R.txt gets a class.
            StringBuilder sb = types.computeIfAbsent(f[1], k -> new StringBuilder());
            if (f[1].equals("styleable")) {
                if (!f[0].equals("int[]")) continue;
                writeStyleable(sb, mod, f, symbols, app, children.getOrDefault(f[2], List.of()));
            } else {
                // The id always comes from the app's table. A name the app's table lacks becomes
                // 0.
                String v = app.value(f[1], f[2]);
                sb.append("        ").append(mod).append("int ").append(f[2]).append(" = ")
                        .append(v == null ? "0" : v).append(";\n");
            }
        }
        // Because types is a TreeMap, the nested classes come out in alphabetical order.
        StringBuilder out = new StringBuilder("/* Made by tools/AndroidBuild.java from aapt's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            out.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
        }
        out.append("}\n");
        Path file = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.toString());
    }

    /** The styleable whose child "parent_attr" is, i.e. the longest int[] name that prefixes it. */
    static String parentOf(Table t, String child) {
        // Walks underscores from the right, so the longest prefix is tried first. For
        // "ActionBar_Layout_gravity", "ActionBar_Layout" is checked before "ActionBar", and the
        // loop stops before index 0.
        for (int i = child.lastIndexOf('_'); i > 0; i = child.lastIndexOf('_', i - 1)) {
            String[] f = t.rows.get("styleable " + child.substring(0, i));
            if (f != null && f[0].equals("int[]")) return f[2];
        }
        return null;
    }

    static void writeStyleable(StringBuilder sb, String mod, String[] f, Table symbols, Table app, List<String> kids) {
        long[] own = parseArray(f[3]);
        // Each child: its attr id (from the app's table, or the library's own for framework attrs).
        List<long[]> ids = new ArrayList<>();
        for (String kid : kids) {
            // A child's int value in the symbols table is its index into the parent's own array.
            int idx = Integer.parseInt(symbols.value("styleable", kid).trim());
            // For example, "ActionBar_android_gravity" under "ActionBar" yields "android_gravity".
            String attr = kid.substring(f[2].length() + 1);
            long id;
            if (attr.startsWith("android_")) {
                // A framework attr's id is read from the library's own array at the child's index,
                // because app.value is looked up by attr name only for other children. An index
                // past the end of that array gives 0.
                id = idx < own.length ? own[idx] : 0;
            } else {
                String v = app.value("attr", attr);
                id = v == null ? 0 : Long.decode(v);
            }
            // Stores the child's original position. kids.indexOf returns the first match, so a
            // repeated name maps to its first occurrence.
            ids.add(new long[]{id, kids.indexOf(kid)});
        }
        // The array is emitted in ascending id order, and the index constants are renumbered to
        // match. For example, a=0x7f010005 and b=0x7f010002 give { 0x7f010002, 0x7f010005 } with b
        // = 0 and a = 1, and any 0 ids sort first.
        ids.sort(Comparator.comparingLong(a -> a[0]));
        sb.append("        ").append(mod).append("int[] ").append(f[2]).append(" = { ")
                .append(ids.stream().map(a -> String.format("0x%08x", a[0])).collect(Collectors.joining(", ")))
                .append(" };\n");
        for (int i = 0; i < ids.size(); i++) {
            sb.append("        ").append(mod).append("int ").append(kids.get((int) ids.get(i)[1])).append(" = ")
                    .append(i).append(";\n");
        }
    }

    static long[] parseArray(String v) {
        // Braces are stripped, so "{ }" gives an empty array. Long.decode accepts both 0x hex and
        // decimal.
        String body = v.replace("{", "").replace("}", "").trim();
        if (body.isEmpty()) return new long[0];
        return Arrays.stream(body.split(",")).map(String::trim).mapToLong(Long::decode).toArray();
    }

    static void loadFrameworkAttrs() throws Exception {
        // stderr is merged into stdout, so error text is scanned by the same pattern and ignored
        // unless it matches.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        // The output is read to its end before waiting, so a full pipe cannot stall aapt. The exit
        // status is not checked.
        p.waitFor();
    }

    static void explode(File aar, Path dir, Path classes) throws IOException {
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        expandJar(in, classes);
                    }
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // This runs after every entry is extracted, so the macro collection sees all of the
        // library's XML files at once.
        rewriteRes(dir.resolve("res"));
    }

    static void expandJar(InputStream in, Path classes) throws IOException {
        // Not closed here, because closing it would also close the entry stream that explode's
        // try-with-resources owns.
        ZipInputStream jar = new ZipInputStream(in);
        ZipEntry e;
        while ((e = jar.getNextEntry()) != null) {
            String n = e.getName();
            // Manifest and signature files are skipped, so they are not copied into the shared
            // classes directory.
            if (e.isDirectory() || n.startsWith("META-INF/MANIFEST") || n.endsWith(".SF") || n.endsWith(".RSA")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Copying from the ZipInputStream reads only the current entry's bytes.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites a library's resources into what aapt v1 over the API 29 framework reads. */
    static void rewriteRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        // Matches a version qualifier anywhere in a directory name. For example, "values-v31" and
        // "values-v31-land" are deleted, while "drawable-v21" is kept.
        Pattern version = Pattern.compile("-v(\\d+)(-|$)");
        // Reverse order puts "foo_bar" before its prefix "foo", so "@macro/foo_bar" is replaced
        // before "@macro/foo" could rewrite part of it.
        Map<String, String> macros = new TreeMap<>(Comparator.reverseOrder());
        List<Path> xmls = new ArrayList<>();
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
            for (Path d : dirs) {
                Matcher m = version.matcher(d.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > 29) {
                    deleteTree(d);
                    continue;
                }
                try (Stream<Path> files = Files.list(d)) {
                    files.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add);
                }
            }
        }
        // Only macros whose body is plain text without tags are recognised; a later definition
        // with the same name overwrites an earlier one.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : xmls) {
            Matcher m = macro.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xmls) {
            String s = Files.readString(f, StandardCharsets.UTF_8);
            String o = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            // Macro definitions are removed from every file, and their uses are replaced inline by
            // the collected text.
            s = macro.matcher(s).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey(), e.getValue());
            if (values) {
                // The self-closing and empty-body <id> forms both become <item type="id">.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen ending in "%", such as <dimen name="x">50%</dimen>, becomes a fraction
                // item.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // Removes the format attribute from android: attr declarations, whether format
                // comes after name (this line) or before it (next line).
                s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                s = dropUnknownFrameworkValues(s);
                s = dedupeStyleables(s);
            } else {
                // Turns references into "@+id/" declarations, so an id used in a layout exists
                // even when no values file declares it.
                s = s.replaceAll("\"@id/", "\"@+id/");
                s = dropUnknownFrameworkAttributes(s);
            }
            // Files are rewritten only when a change was made, which leaves their timestamps alone
            // otherwise.
            if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
        }
    }

    static String dropUnknownFrameworkValues(String s) {
        // DOTALL with lazy matching lets an item body span lines while stopping at the nearest
        // closing tag.
        Matcher m = Pattern.compile("<item name=\"android:([A-Za-z_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL).matcher(s);
        s = replaceUnknown(m, 1);
        m = Pattern.compile("<attr name=\"android:([A-Za-z_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(s);
        return replaceUnknown(m, 1);
    }

    static String dropUnknownFrameworkAttributes(String s) {
        // The leading whitespace is consumed along with the attribute, so a dropped attribute
        // leaves no gap.
        Matcher m = Pattern.compile("\\s+android:([A-Za-z_]+)=\"[^\"]*\"").matcher(s);
        return replaceUnknown(m, 1);
    }

    static String replaceUnknown(Matcher m, int group) {
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // A kept match is passed through quoteReplacement, so "$" or "\" in the XML is copied
            // literally.
            m.appendReplacement(sb, frameworkAttrs.contains(m.group(group)) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** A declare-styleable that names one attr twice keeps the first. */
    static String dedupeStyleables(String s) {
        // Names are tracked per block, so the same attr can still appear in different styleables.
        Matcher m = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL).matcher(s);
        StringBuilder sb = new StringBuilder();
        Pattern attr = Pattern.compile("<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
        while (m.find()) {
            Set<String> names = new HashSet<>();
            Matcher a = attr.matcher(m.group());
            StringBuilder inner = new StringBuilder();
            while (a.find()) a.appendReplacement(inner, names.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(inner);
            m.appendReplacement(sb, Matcher.quoteReplacement(inner.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> walk = Files.walk(p)) {
            // Reverse path order puts children before their parents, so each directory is empty by
            // the time it is deleted.
            for (Path q : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
