// Android build step, run by gmavenplus in phase "initialize" (after Maven has resolved dependencies).
//  1. every resolved dependency of type "aar": unzip to target/aars/, then point the Maven artifact at
//     its classes.jar and mark it "added to classpath" (so kotlinc, javac and surefire see it);
//     jars under the AAR's libs/ are added as extra artifacts.
//  2. copy app res (to target/android/res/app) and each AAR's res (to target/aars/.../res-aapt1), rewriting the few aapt2-only constructs
//     that Debian's aapt (v1) rejects.
//  3. aapt package -> target/android/resources.ap_ and the app's R.java + R.txt; then an R.java for each
//     AAR package holding only the symbols of that AAR's R.txt (ids from the app's R.txt), as AGP does.
//     All go to target/generated-sources/r, added as a compile source root (with src/main/kotlin).
//     Skipped when resources.ap_ is newer than the manifest, pom, app res and AARs.
//  4. write com/android/tools/test_config.properties into target/test-classes for Robolectric.
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

File base = project.basedir
File target = new File(project.build.directory)
def prop = { String k, String d -> project.properties.getProperty(k, d) }
File aapt = new File(prop('android.aapt', '/usr/bin/aapt'))
File linkJar = new File(prop('android.link.jar', "${target}/android/android-link.jar"))
File manifest = new File(base, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(base, 'src/main/res')
File assets = new File(base, 'src/main/assets')
File aarRoot = new File(target, 'aars')
File resRoot = new File(target, 'android/res')
File genDir = new File(target, 'generated-sources/r')
File apk = new File(target, 'android/resources.ap_')

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> zf.getInputStream(e).withCloseable { os << it } }
        }
    }
}
def pkgOf = { File m -> (m.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } }
// regex replace with a closure computing the (literal) replacement from the Matcher
def subst = { String s, String regex, Closure f ->
    def m = java.util.regex.Pattern.compile(regex).matcher(s)
    def sb = new StringBuffer()
    while (m.find()) m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(f(m) as String))
    m.appendTail(sb)
    sb.toString()
}
def jarHandler = { -> def h = new DefaultArtifactHandler('jar'); h.addedToClasspath = true; h.language = 'java'; h }

// ---- aapt v1 compatibility rewrite of a res/ tree --------------------------------------------
def rewriteRes = { File src, File dst ->
    dst.deleteDir()
    def macros = [:]
    src.eachFileRecurse { f ->
        if (f.file && f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
            (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
    src.eachFileRecurse { f ->
        if (!f.file) return
        if ((f.parentFile.name =~ /-v(\d+)/).with { it.find() && (it.group(1) as int) > 29 }) return   // newer than the API 29 framework
        File out = new File(dst, src.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
        String s = f.getText('UTF-8')
        s = s.replaceAll(/\s+android:lStar="[^"]*"/, '')                                      // API 31 attr, absent from API 29
        s = s.replaceAll(/<attr\s+name="android:lStar"\s*\/>/, '')
        if (f.parentFile.name.startsWith('values')) {
            s = s.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')                       // aapt2 <macro>
            s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')             // <id name=""/>
            s = s.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            s = s.replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>') // fraction dimen
            s = subst(s, /(?s)<declare-styleable\b.*?<\/declare-styleable>/) { m0 ->            // android: attrs: no format, no dupes
                String ds = m0.group()
                ds = ds.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
                ds = ds.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*\/>/, '<attr name="$1"/>')
                def seen = [] as Set
                subst(ds, /<attr\s+name="([^"]+)"\s*\/>/) { m -> seen.add(m.group(1)) ? m.group() : '' }
            }
        } else {
            s = s.replace('"@id/', '"@+id/')                                                      // forward @id refs
        }
        for (int i = 0; i < 5 && s.contains('@macro/'); i++)
            s = subst(s, /@macro\/([A-Za-z0-9_.]+)/) { m -> macros[m.group(1)] ?: m.group() }
        out.setText(s, 'UTF-8')
    }
}

// ---- 1. AARs -> classpath ------------------------------------------------------------------------
def libRes = []      // rewritten res dirs, in dependency declaration order (first wins in aapt)
def libR = [:]       // package -> R.txt
def extra = []
def aars = project.artifacts.findAll { it.type == 'aar' }
long newest = [manifest.lastModified(), new File(base, 'pom.xml').lastModified()].max()
aars.each { a ->
    File aar = a.file
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked')
    newest = Math.max(newest, aar.lastModified())
    if (!stamp.exists() || stamp.text != aar.path) {
        dir.deleteDir(); dir.mkdirs()
        unzip(aar, dir)
        if (new File(dir, 'res').directory) rewriteRes(new File(dir, 'res'), new File(dir, 'res-aapt1'))
        stamp.text = aar.path
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler()
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler())
        x.file = j
        extra << x
    }
    File m = new File(dir, 'AndroidManifest.xml')
    String p = m.exists() ? pkgOf(m) : null
    File rtxt = new File(dir, 'R.txt')
    if (p && rtxt.length() > 0) libR[p] = rtxt
    if (new File(dir, 'res-aapt1').directory) libRes << new File(dir, 'res-aapt1')
}
project.artifacts.addAll(extra)
log.info("android: ${aars.size()} AARs on the classpath (${extra.size()} extra libs/ jars)")

// ---- 2+3. resources -------------------------------------------------------------------------------
if (appRes.directory) appRes.eachFileRecurse { newest = Math.max(newest, it.lastModified()) }
String appPkg = pkgOf(manifest)
if (!apk.exists() || apk.lastModified() < newest || !genDir.directory) {
    File appResOut = new File(resRoot, 'app')
    if (appRes.directory) rewriteRes(appRes, appResOut)
    genDir.deleteDir(); genDir.mkdirs(); apk.parentFile.mkdirs()
    def cmd = [aapt.path, 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', linkJar.path,
               '-J', genDir.path, '-F', apk.path, '--output-text-symbols', apk.parentFile.path]
    if (appRes.directory) cmd += ['-S', appResOut.path]
    libRes.each { cmd += ['-S', it.path] }
    if (assets.directory) cmd += ['-A', assets.path]
    def proc = cmd.execute()
    def out = new StringBuffer(), err = new StringBuffer()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) {
        apk.delete()
        throw new RuntimeException("aapt failed (${proc.exitValue()}):\n${err}\n${out}\ncommand: ${cmd.join(' ')}")
    }
    // R for each AAR package: the symbols of its own R.txt, with the ids aapt gave them in the app
    def ids = [:]
    new File(apk.parentFile, 'R.txt').eachLine('UTF-8') { line ->
        def t = line.split(' ', 4)
        if (t.length == 4) ids["${t[1]} ${t[2]}".toString()] = [t[0], t[3]]
    }
    int nLib = 0
    libR.each { String pkg, File rtxt ->
        if (pkg == appPkg) return
        def byType = new TreeMap<String, StringBuilder>()
        rtxt.eachLine('UTF-8') { line ->
            def t = line.split(' ', 4)
            if (t.length < 3) return
            def v = ids["${t[1]} ${t[2]}".toString()]
            if (v == null && t[2].contains('_android_'))                                  // an android: attr API 29 lacks: read the library's own attr
                v = ids["${t[1]} ${t[2].replace('_android_', '_')}".toString()]
            if (v == null) return
            byType.computeIfAbsent(t[1]) { new StringBuilder() }
                  .append("    public static final ${v[0]} ${t[2]} = ${v[1]};\n")
        }
        if (byType.isEmpty()) return
        def src = new StringBuilder("package ${pkg};\n\npublic final class R {\n  private R() {}\n")
        byType.each { type, body -> src.append("  public static final class ${type} {\n    private ${type}() {}\n").append(body).append("  }\n") }
        src.append('}\n')
        File rOut = new File(genDir, pkg.replace('.', '/') + '/R.java')
        rOut.parentFile.mkdirs()
        rOut.setText(src.toString(), 'UTF-8')
        nLib++
    }
    log.info("android: aapt linked ${libRes.size() + 1} res dirs; R for ${appPkg} + ${nLib} library packages")
} else {
    log.info("android: resources up to date")
}
project.addCompileSourceRoot(genDir.path)
['src/main/kotlin'].each { if (new File(base, it).directory) project.addCompileSourceRoot(new File(base, it).path) }
// stand-ins for outside code (stubs/<library>/) compile with the app; the replacement backend (stubs/api) with the tests
new File(base, 'stubs').listFiles()?.findAll { it.directory && it.name != 'api' }?.sort()?.each { project.addCompileSourceRoot(it.path) }
if (new File(base, 'stubs/api').directory) project.addTestCompileSourceRoot(new File(base, 'stubs/api').path)
// ---- files not yet in the build: build-support/excluded-sources.txt lists paths (one a line, # comments)
// relative to the project root; the source roots that hold them are replaced by a tree of links
// to every other file, so kotlinc and javac both leave them out.
File excludedList = new File(base, 'build-support/excluded-sources.txt')
if (excludedList.exists()) {
    def excluded = excludedList.readLines('UTF-8').collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set
    File linkRoot = new File(target, 'included-sources')
    linkRoot.deleteDir()
    new ArrayList<String>(project.compileSourceRoots).each { String root ->
        File rootDir = new File(root)
        if (!rootDir.directory || !rootDir.canonicalPath.startsWith(base.canonicalPath) || rootDir.canonicalPath.startsWith(target.canonicalPath)) return
        File links = new File(linkRoot, base.toPath().relativize(rootDir.toPath()).toString())
        rootDir.eachFileRecurse { f ->
            if (!f.file) return
            if (excluded.contains(base.toPath().relativize(f.toPath()).toString())) return
            File l = new File(links, rootDir.toPath().relativize(f.toPath()).toString())
            l.parentFile.mkdirs()
            java.nio.file.Files.createSymbolicLink(l.toPath(), f.toPath())
        }
        project.compileSourceRoots.remove(root)
        project.addCompileSourceRoot(links.path)
    }
}
['src/test/kotlin'].each { if (new File(base, it).directory) project.addTestCompileSourceRoot(new File(base, it).path) }

// ---- 4. Robolectric binary-resources config --------------------------------------------------------
File assetsDir = assets.directory ? assets : new File(target, 'android/assets')
assetsDir.mkdirs()
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def q = { File f -> f.absolutePath.replace('\\', '/') }
cfg.setText("""android_resource_apk=${q(apk)}
android_merged_manifest=${q(manifest)}
android_merged_assets=${q(assetsDir)}
android_custom_package=${appPkg}
""", 'UTF-8')
