#!/usr/bin/env python3
"""Compiles src/main/java together with src/pending/java (and stubs/, the generated R and proto
classes) and prints the errors per file, then a count per part of ../shared/gaps/parts.txt.

Usage (from the project's root): python3 tools/pending-check.py [--main-only] [--quiet] [PATH-PREFIX ...]
  Run `mvn -B -ntp -q generate-sources` first when res/, the proto files or the pom changed.
  --main-only  leaves src/pending/java out (what the build compiles).
  --quiet      prints the counts only, not each error.
  PATH-PREFIX  prints the errors of matching files only (the counts stay whole).
Kotlin is compiled first (kotlinc reports every Kotlin error at once); javac then reads Kotlin's
classes. While Kotlin has errors there are no such classes: javac then reads target/classes (the
last build), so Java errors that name a Kotlin class of src/pending/java are consequences.
"""
import collections, glob, os, re, shutil, subprocess, sys

KOTLIN = "2.1.21"
M2 = os.path.expanduser("~/.m2/repository")
args = [a for a in sys.argv[1:] if not a.startswith("--")]
main_only, quiet = "--main-only" in sys.argv, "--quiet" in sys.argv
out = "target/pending-check"


def jar(group, artifact, version):
    return f"{M2}/{group.replace('.', '/')}/{artifact}/{version}/{artifact}-{version}.jar"


def classpath():
    cp_file = f"{out}/cp.txt"
    if not os.path.exists(cp_file) or os.path.getmtime(cp_file) < os.path.getmtime("pom.xml"):
        subprocess.run(["mvn", "-B", "-ntp", "-q", "-Dstyle.color=never", "dependency:build-classpath", "-Dmdep.includeScope=provided",
                        f"-Dmdep.outputFile={cp_file}"], check=True)
    aars = glob.glob("target/aars/*/classes.jar") + glob.glob("target/aars/*/libs/*.jar")
    return open(cp_file).read().strip().split(os.pathsep) + aars


def sources(ext):
    # stubs/*server are the server stand-ins, built for the tests only
    roots = ["src/main/java", "target/generated-sources/r", "target/generated-sources/proto"]
    roots += [d for d in sorted(glob.glob("stubs/*")) if not d.endswith("server")]
    if not main_only:
        roots.append("src/pending/java")
    return [os.path.join(d, f) for r in roots if os.path.isdir(r)
            for d, _, fs in os.walk(r) for f in fs if f.endswith(ext)]


def main():
    if not os.path.isdir("target/generated-sources/r"):
        sys.exit("run `mvn -B -ntp -q generate-sources` first")
    shutil.rmtree(out + "/kotlin", ignore_errors=True)
    shutil.rmtree(out + "/java", ignore_errors=True)
    os.makedirs(out, exist_ok=True)
    cp = classpath()
    kt, java = sources(".kt"), sources(".java")
    errors = collections.defaultdict(list)
    compiler = [jar("org.jetbrains.kotlin", "kotlin-compiler", KOTLIN), jar("org.jetbrains.kotlin", "kotlin-stdlib", KOTLIN),
                jar("org.jetbrains.kotlin", "kotlin-script-runtime", KOTLIN), jar("org.jetbrains.kotlin", "kotlin-reflect", "1.6.10"),
                jar("org.jetbrains.intellij.deps", "trove4j", "1.0.20200330"), jar("org.jetbrains", "annotations", "13.0"),
                jar("org.jetbrains.kotlinx", "kotlinx-coroutines-core-jvm", "1.8.0")]
    with open(f"{out}/kotlin-args.txt", "w") as f:
        f.write("\n".join(["-jvm-target", "17", "-nowarn", "-no-stdlib", "-no-reflect",
                           "-Xnullability-annotations=@android.annotation:ignore", "-d", out + "/kotlin",
                           "-classpath", os.pathsep.join(cp)] + kt + java))
    r = subprocess.run(["java", "-Xmx3g", "-cp", os.pathsep.join(compiler), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                        f"@{out}/kotlin-args.txt"], capture_output=True, text=True)
    for m in re.finditer(r"^(\S+\.(?:kt|java)):(\d+):\d+: error: (.*)$", r.stdout + r.stderr, re.M):
        errors[os.path.relpath(m.group(1))].append(f"{m.group(2)}: {m.group(3)}")
    kotlin_ok = not errors and r.returncode == 0
    if r.returncode != 0 and not errors:
        print((r.stdout + r.stderr)[-3000:])
    kotlin_classes = out + "/kotlin" if kotlin_ok else "target/classes"
    with open(f"{out}/java-args.txt", "w") as f:
        f.write("\n".join(["-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000", "--release", "17",
                           "-d", out + "/java", "-cp", os.pathsep.join([kotlin_classes] + cp)] + java))
    r = subprocess.run(["javac", f"@{out}/java-args.txt"], capture_output=True, text=True)
    for m in re.finditer(r"^(\S+\.java):(\d+): error: (.*)$", r.stdout + r.stderr, re.M):
        errors[os.path.relpath(m.group(1))].append(f"{m.group(2)}: {m.group(3)}")
    for name in sorted(errors):
        if not quiet and (not args or any(name.startswith(a) for a in args)):
            print(f"== {name}: {len(errors[name])}")
            for e in errors[name]:
                print("   " + e)
    print_parts(errors)
    if not kotlin_ok:
        print("Kotlin has errors: javac read target/classes, so Java errors may follow from pending Kotlin classes.")
    return 1 if errors else 0


def print_parts(errors):
    parts = collections.OrderedDict()
    spec = os.path.join(os.path.dirname(os.path.abspath(__file__)), "../../shared/gaps/parts.txt")
    for line in open(spec) if os.path.exists(spec) else []:
        m = re.match(r"== (\S+)", line)
        if m:
            name = m.group(1)
        elif line.strip().startswith("folders:"):
            parts[name] = [f.replace("src/main/java/", "") for f in line.split()[1:]]
    counts = collections.Counter()
    for name, errs in errors.items():
        rel = re.sub(r"^src/(main|pending)/java/", "", name)
        part = next((p for p, fs in parts.items() if any(rel.startswith(f) for f in fs)), "other")
        counts[part] += 1
        counts[part + " errors"] += len(errs)
    print("files with errors per part:")
    for p in list(parts) + ["other"]:
        print(f"  {p:8} {counts[p]:5} files {counts[p + ' errors']:6} errors")
    print(f"  total    {len(errors):5} files {sum(len(e) for e in errors.values()):6} errors")


if __name__ == "__main__":
    sys.exit(main())
