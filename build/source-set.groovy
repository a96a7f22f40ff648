// Keeps the files named in the POM's <build.excluded> property out of the main source set.
// When the list is empty, src/main/java is compiled as it is. Otherwise src/main/java is copied to
// target/main-java without the listed paths (relative to src/main/java; a folder excludes all below
// it) and that copy replaces src/main/java as a compile source root for kapt, kotlinc and javac.
// -Dbuild.excluded=... on the command line overrides the POM's list
def excluded = (session.userProperties.getProperty('build.excluded') ?: project.properties.getProperty('build.excluded') ?: '').split(/[,\s]+/).findAll { it }
def src = new File(project.basedir, 'src/main/java')
if (excluded) {
    def copy = new File(project.build.directory, 'main-java')
    copy.deleteDir()
    int kept = 0
    src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = src.toPath().relativize(f.toPath()).toString().replace('\\', '/')
        if (excluded.any { rel == it || rel.startsWith(it.endsWith('/') ? it : it + '/') }) return
        def out = new File(copy, rel)
        out.parentFile.mkdirs()
        out.bytes = f.bytes
        kept++
    }
    project.compileSourceRoots.remove(src.path)
    project.addCompileSourceRoot(copy.path)
    log.info("source-set: ${kept} files compiled, ${excluded.size()} paths kept out (build.excluded)")
}
project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)
