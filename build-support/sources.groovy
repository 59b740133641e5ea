// Lays out what the build compiles under target/app-src, as symbolic links: every file under
// src/main/java except those listed in build-support/not-in-build.txt (the files not yet in the
// build; one path a line, relative to src/main/java, # starts a comment), and stubs/src (the
// stand-ins for libraries that are not served here).
import java.nio.file.Files

def props = project.properties
def base = project.basedir
def out = new File(props['app.src'])
// -Dnot.in.build=FILE reads another list (an empty one compiles the whole tree, to see all errors)
def listFile = session.userProperties['not.in.build'] ?: new File(base, 'build-support/not-in-build.txt').path
def listed = new File(listFile).readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
out.deleteDir()
int n = 0
[[new File(base, 'src/main/java'), listed], [new File(base, 'stubs/src'), [] as Set]].each { root, skip ->
    if (!root.isDirectory()) return
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = root.toPath().relativize(f.toPath()).toString()
        if (rel in skip || !(rel.endsWith('.kt') || rel.endsWith('.java'))) return
        def link = new File(out, rel)
        link.parentFile.mkdirs()
        Files.createSymbolicLink(link.toPath(), f.toPath())
        n++
    }
}
log.info("[sources] ${n} files in the build, ${listed.size()} listed as not yet in it")
