import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper, run by the JDK as a single source file
 * (java ResLink.java AAR_DIR WORK_DIR RES MANIFEST ASSETS FRAMEWORK_APK R_DIR RESOURCES_AP):
 * links the app's res/ together with the res/ of every *.aar in AAR_DIR, with Debian's aapt2, into one resource
 * package, writes the app's R.java and the table's symbols (WORK_DIR/R.txt), from which tools/AarPrep.java
 * gives each AAR's R the same ids, so that the library classes and the package that Robolectric loads agree.
 * The app's resources win over the libraries'.
 * Debian's aapt2 and framework are Android 10's, older than the AARs: their folders for API 30 and up are left
 * out, material's {@code <macro>} values are written in where they are used, and core's android:lStar (API 31)
 * becomes a plain attr under the same R field name.
 */
public class ResLink {
  static final Pattern API = Pattern.compile("-v(\\d+)$");
  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");

  public static void main(String[] a) throws Exception {
    Path aarDir = Paths.get(a[0]), work = Paths.get(a[1]), res = Paths.get(a[2]);
    String manifest = a[3], assets = a[4], framework = a[5], rDir = a[6], ap = a[7];
    Path flat = work.resolve("flat");
    Files.createDirectories(flat);
    List<Path> aars = new ArrayList<>();
    if (Files.isDirectory(aarDir)) {
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) { ds.forEach(aars::add); }
    }
    Collections.sort(aars);
    List<String> link = new ArrayList<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path out = work.resolve("res").resolve(name), zip = flat.resolve(name + ".zip");
      boolean fresh = Files.exists(zip) && Files.getLastModifiedTime(zip).compareTo(Files.getLastModifiedTime(aar)) > 0;
      boolean hasRes = false;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (n.startsWith("res/") && !e.isDirectory()) {
            String[] p = n.split("/");
            Matcher v = API.matcher(p.length > 2 ? p[1] : "");
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            hasRes = true;
            if (fresh) continue;
            Path f = out.resolve(n);
            Files.createDirectories(f.getParent());
            Files.copy(z.getInputStream(e), f, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
      if (!hasRes) continue;
      if (!fresh) {
        mend(out.resolve("res"));
        aapt2("compile", "--dir", out.resolve("res").toString(), "-o", zip.toString());
      }
      link.add("-R");
      link.add(zip.toString());
    }
    Path app = flat.resolve("app.zip");
    aapt2("compile", "--dir", res.toString(), "-o", app.toString());
    link.add("-R");
    link.add(app.toString());
    List<String> cmd = new ArrayList<>(List.of("link", "-o", ap, "-I", framework, "--manifest", manifest, "--java", rDir,
        "--output-text-symbols", work.resolve("R.txt").toString(), "--auto-add-overlay", "-A", assets));
    cmd.addAll(link);
    aapt2(cmd.toArray(new String[0]));
    System.out.println("ResLink: app res + " + (link.size() / 2 - 1) + " AAR res folders -> " + ap);
  }

  /** What Android 10's aapt2 can't read: material's macros, core's android:lStar. */
  static void mend(Path res) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> xml = new ArrayList<>();
    try (var s = Files.walk(res)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xml::add); }
    for (Path p : xml) {
      String t = Files.readString(p);
      if (!t.contains("<macro ")) continue;
      Matcher m = MACRO.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2));
      Files.writeString(p, MACRO.matcher(t).replaceAll(""));
    }
    for (Path p : xml) {
      String t = Files.readString(p), u = t;
      if (!macros.isEmpty()) {
        Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(u);
        u = m.replaceAll(r -> Matcher.quoteReplacement(macros.get(r.group(1))));
      }
      u = u.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
      if (!u.equals(t)) Files.writeString(p, u);
    }
  }

  static void aapt2(String... args) throws Exception {
    List<String> cmd = new ArrayList<>();
    cmd.add("aapt2");
    cmd.addAll(Arrays.asList(args));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = read(p.getInputStream());
    if (p.waitFor() != 0) throw new IllegalStateException("aapt2 " + args[0] + " failed:\n" + out);
  }

  static String read(InputStream in) throws IOException { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
}
