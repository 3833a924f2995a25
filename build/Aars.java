// Build step (run by maven-antrun): Maven puts no AAR on a class path. For each .aar in a folder this
// extracts its classes.jar (classes and Kotlin module files) into a class output folder and, for an AAR whose own code reads its R class,
// writes that R class from the AAR's R.txt. All AARs share one id space (as in a merged app), kept apart
// from the app's own 0x7f ids, except that a name the app's R also holds takes the app's id.
// Usage: java build/Aars.java AAR_DIR CLASSES_DIR R_SOURCE_DIR|- SKIP_AAR_DIR|- [APP_R_JAVA]
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Aars {
    /**
     * Maps "type/name" to a resource id and is shared by every AAR in one run. readAppR fills it
     * first with the app's ids, so idOf returns those unchanged for a name the app's R also holds.
     * idOf creates every other entry, each with 0x7e as its top byte.
     */
    static final Map<String, Integer> ids = new HashMap<>();
    /**
     * Resource types in the order idOf first meets them. A type's position plus one becomes the
     * second byte of its ids, so the first type gets 0x7e01xxxx.
     */
    static final List<String> types = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        Path aarDir = Paths.get(args[0]), classes = Paths.get(args[1]);
        Path rDir = args[2].equals("-") ? null : Paths.get(args[2]);
        Path skip = args[3].equals("-") ? null : Paths.get(args[3]);
        // This has to run before any AAR is read, or idOf would already have given a 0x7e id to a
        // name that the app's R holds.
        if (args.length > 4) readAppR(Paths.get(args[4]));
        if (!Files.isDirectory(aarDir)) return;
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) {
            ds.forEach(aars::add);
        }
        // Ids depend on the order in which names are first met, and a directory stream has no
        // fixed order, so sorting gives the same ids from one build to the next.
        Collections.sort(aars);
        for (Path aar : aars) {
            // An AAR whose file name also exists in the skip folder is neither extracted nor given
            // an R class.
            if (skip != null && Files.exists(skip.resolve(aar.getFileName()))) continue;
            byte[] jar = null, rtxt = null, manifest = null;
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (e.getName().equals("classes.jar")) jar = in.readAllBytes();
                    else if (e.getName().equals("R.txt")) rtxt = in.readAllBytes();
                    else if (e.getName().equals("AndroidManifest.xml")) manifest = in.readAllBytes();
                }
            }
            boolean readsR = false;
            String pkg = manifest == null ? null : packageOf(new String(manifest, StandardCharsets.UTF_8));
            // A class file names a nested class of R as, for instance, com/example/lib/R$string,
            // so this prefix marks a reference to the AAR's own R.
            String rRef = pkg == null ? null : pkg.replace('.', '/') + "/R$";
            if (jar != null) {
                try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        // Kotlin finds an AAR's top-level functions through its .kotlin_module file
                        if (e.isDirectory() || !e.getName().endsWith(".class")
                                && !e.getName().endsWith(".kotlin_module")) continue;
                        byte[] data = in.readAllBytes();
                        // ISO-8859-1 maps every byte to one char, so binary class data can be
                        // searched as text. Once one entry matches, later entries skip the search.
                        if (rRef != null && !readsR
                                && new String(data, StandardCharsets.ISO_8859_1).contains(rRef)) readsR = true;
                        Path out = classes.resolve(e.getName());
                        Files.createDirectories(out.getParent());
                        Files.write(out, data);
                    }
                }
            }
            // pkg is non-null here, because readsR can only be set when rRef, and so pkg, exists.
            if (rDir != null && readsR && rtxt != null) {
                writeR(rDir, pkg, new String(rtxt, StandardCharsets.UTF_8));
            }
        }
    }

    static void readAppR(Path appR) throws IOException {
        String type = null;
        // Matches lines such as "public static final class string {" and "public static final int
        // app_name=0x7f0a0001;", with lowercase hex and no spaces around the equals sign. A field
        // that comes before any class line is keyed under "null".
        Pattern cls = Pattern.compile("class (\\w+) \\{"), field = Pattern.compile("int (\\w+)=(0x[0-9a-f]+);");
        for (String line : Files.readAllLines(appR)) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find()) ids.put(type + "/" + f.group(1), Integer.decode(f.group(2)));
        }
    }

    static String packageOf(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    /**
     * computeIfAbsent returns a stored id unchanged. For a new name, n counts the 0x7e ids of that
     * type stored so far, so entries are numbered 0, 1, 2; the third new name of the second type
     * seen becomes 0x7e020002. App ids of the same type are not counted.
     */
    static int idOf(String type, String name) {
        return ids.computeIfAbsent(type + "/" + name, k -> {
            if (!types.contains(type)) types.add(type);
            int t = types.indexOf(type) + 1;
            int n = (int) ids.entrySet().stream()
                    .filter(e -> e.getKey().startsWith(type + "/") && e.getValue() >>> 24 == 0x7e).count();
            return 0x7e000000 | (t << 16) | n;
        });
    }

    static void writeR(Path rDir, String pkg, String rtxt) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        Map<String, String> attrIds = new HashMap<>();
        // The first pass gives every attr its id before any other type. It also maps the AAR's own
        // attr value, lowercased, to the new hex, so that styleable arrays can be rewritten.
        for (String line : rtxt.split("\n")) {
            String[] p = line.trim().split(" ", 4);
            if (p.length == 4 && p[0].equals("int") && p[1].equals("attr"))
                attrIds.put(p[3].trim().toLowerCase(), "0x" + Integer.toHexString(idOf(p[1], p[2])));
        }
        for (String line : rtxt.split("\n")) {
            // A limit of four keeps an array initializer such as "{ 0x7f010003, 0x7f010004 }" in
            // one part. int[] lines get rewritten arrays, int styleable lines keep their index
            // value, and every other line gets its id; for an attr that is the same id as in the
            // first pass.
            String[] p = line.trim().split(" ", 4);
            if (p.length < 4) continue;
            String value;
            if (p[0].equals("int[]")) value = "new int[] " + remapAttrs(p[3], attrIds);
            else if (p[1].equals("styleable")) value = p[3];
            else value = "0x" + Integer.toHexString(idOf(p[1], p[2]));
            byType.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static ").append(p[0]).append(' ').append(p[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        byType.forEach((type, body) -> src.append("  public static final class ").append(type)
                .append(" {\n").append(body).append("  }\n"));
        src.append("}\n");
        Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.write(out, src.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String remapAttrs(String array, Map<String, String> attrIds) {
        // Each hex token whose lowercased form is a known attr value is replaced by the new id.
        // Any other token is written back as it was.
        Matcher m = Pattern.compile("0x[0-9a-fA-F]+").matcher(array);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String token = m.group();
            m.appendReplacement(sb, attrIds.getOrDefault(token.toLowerCase(), token));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
