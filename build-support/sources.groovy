// Lays out what the build compiles, as symbolic links: under target/app-src every file of
// src/main/java except those listed in build-support/not-in-build.txt (the files not yet in the
// build; one path a line, relative to src/main/java, # starts a comment), and stubs/src (the
// stand-ins for libraries that are not served here); under target/app-test-src every file of
// src/test/java except those listed as test/<path> (tests of files not yet in the build).
import java.nio.file.Files

def props = project.properties
def base = project.basedir
// -Dnot.in.build=FILE reads another list (an empty one compiles the whole tree, to see all errors)
def listFile = session.userProperties['not.in.build'] ?: new File(base, 'build-support/not-in-build.txt').path
def listed = new File(listFile).readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def tests = listed.findAll { it.startsWith('test/') }.collect { it.substring(5) } as Set
// class files of an earlier build would hide a listed file's absence: start from empty output dirs
new File(project.build.outputDirectory).deleteDir()
new File(project.build.testOutputDirectory).deleteDir()
int n = 0
def lay = { File out, List roots ->
    out.deleteDir()
    roots.each { root, skip ->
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
}
lay(new File(props['app.src']), [[new File(base, 'src/main/java'), listed], [new File(base, 'stubs/src'), [] as Set]])
lay(new File(props['app.test.src']), [[new File(base, 'src/test/java'), tests]])
log.info("[sources] ${n} files in the build, ${listed.size()} listed as not yet in it")
