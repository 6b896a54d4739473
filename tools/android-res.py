#!/usr/bin/env python3
"""Build step (generate-sources) of pom.xml: what the Android Gradle plugin would do, for Maven.

1. Lays out the sources compiled as main code in target/app-src: src/main/java and stubs/, as symlinks, less the
   first-commit files listed in build/excluded-sources.txt (files that do not compile yet).
2. Unzips the classes of every AAR (copied to target/aar/main and target/aar/all by maven-dependency-plugin) into
   target/classes (main) or target/test-classes (test only): Maven puts no AAR on a class path.
3. Runs Debian's aapt over src/main/res and every main AAR's res, linked against android-all 14's framework table
   (aapt 1 cannot read android-all 15's, and Debian's framework-res.apk, API 29, lacks android:lStar and the
   system_* colours that androidx uses): writes com.cylelia.R, target/resources.ap_ (read by Robolectric) and one
   small non-final R class per AAR package.
Usage: python3 tools/android-res.py <basedir> <builddir>
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

base, out = sys.argv[1], sys.argv[2]
for tool in ("aapt", "jar"):
    if not shutil.which(tool):
        sys.exit(f"android-res: '{tool}' not found; install it: apt-get install -y aapt (jar comes with the JDK)")


def layout_sources():
    src = os.path.join(out, "app-src")
    shutil.rmtree(src, ignore_errors=True)
    excluded = set()
    listing = os.path.join(base, "build/excluded-sources.txt")
    if os.path.exists(listing):
        excluded = {l.strip() for l in open(listing) if l.strip() and not l.startswith("#")}
    n = 0
    for root_dir in ("src/main/java", "stubs"):
        top = os.path.join(base, root_dir)
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                rel = os.path.relpath(os.path.join(d, f), top)
                if os.path.join(root_dir, rel) in excluded:
                    continue
                dst = os.path.join(src, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.join(d, f), dst)
                n += 1
    print(f"android-res: {n} source files laid out, {len(excluded)} excluded")


def stamp():
    h = hashlib.sha256()
    for d in ("aar/main", "aar/all"):
        p = os.path.join(out, d)
        h.update(" ".join(sorted(os.listdir(p)) if os.path.isdir(p) else []).encode())
    for d, _, files in sorted(os.walk(os.path.join(base, "src/main/res"))):
        for f in sorted(files):
            h.update(open(os.path.join(d, f), "rb").read())
    for f in ("src/main/AndroidManifest.xml", "tools/android-res.py"):
        h.update(open(os.path.join(base, f), "rb").read())
    return h.hexdigest()


def unzip_classes(aar, dest, services):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for j in jars:
            import io
            with zipfile.ZipFile(io.BytesIO(z.read(j))) as cj:
                for n in cj.namelist():
                    if n.endswith("/") or n.endswith("module-info.class"):
                        continue
                    if n.startswith("META-INF/"):
                        if n.startswith("META-INF/services/"):
                            services.setdefault(n, []).append(cj.read(n))
                            continue
                        if not n.endswith(".kotlin_module"):
                            continue
                    p = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(p), exist_ok=True)
                    with open(p, "wb") as f:
                        f.write(cj.read(n))


def aar_package(z):
    m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
    return m.group(1).decode() if m else None


def main():
    layout_sources()
    st = os.path.join(out, "aar/stamp")
    s = stamp()
    if os.path.exists(st) and open(st).read() == s and os.path.isdir(os.path.join(out, "classes/androidx")):
        print("android-res: up to date")
        return
    mains = sorted(os.listdir(os.path.join(out, "aar/main")))
    tests = [a for a in sorted(os.listdir(os.path.join(out, "aar/all"))) if a not in mains]
    for aars, sub, dest in ((mains, "main", "classes"), (tests, "all", "test-classes")):
        services = {}
        for a in aars:
            unzip_classes(os.path.join(out, "aar", sub, a), os.path.join(out, dest), services)
        for n, parts in services.items():
            p = os.path.join(out, dest, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, "wb") as f:
                f.write(b"\n".join(parts))
    # resources of main AARs
    resroot = os.path.join(out, "aar/res")
    shutil.rmtree(resroot, ignore_errors=True)
    res_dirs, packages = [], {}
    for a in mains:
        with zipfile.ZipFile(os.path.join(out, "aar/main", a)) as z:
            pkg = aar_package(z)
            if "R.txt" in z.namelist() and pkg:
                syms = packages.setdefault(pkg, set())
                for line in z.read("R.txt").decode().splitlines():
                    parts = line.split(" ", 3)
                    if len(parts) >= 3:
                        syms.add((parts[1], parts[2]))
            names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if not names:
                continue
            d = os.path.join(resroot, a[:-4])
            for n in names:
                p = os.path.join(d, n)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                data = z.read(n)
                if n.endswith(".xml") and "/values" in n:  # aapt 1 does not read aapt2's <id name=".."/>
                    data = re.sub(rb'<id name="([^"]+)"\s*/>', rb'<item name="\1" type="id"/>', data)
                with open(p, "wb") as f:
                    f.write(data)
            res_dirs.append(os.path.join(d, "res"))
    fw = os.path.join(out, "aar/framework.apk")
    subprocess.run(["jar", "--create", "--no-manifest", "--file", fw, "-C", os.path.join(out, "aar/framework"), "."],
                   check=True)
    rdir = os.path.join(out, "generated-sources/r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(base, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", fw, "-J", rdir, "--output-text-symbols", os.path.join(out, "aar"), "-F",
            os.path.join(out, "resources.ap_")]
    subprocess.run(cmd, check=True)
    merged = {}
    for line in open(os.path.join(out, "aar/R.txt")):
        parts = line.rstrip("\n").split(" ", 3)
        merged[(parts[1], parts[2])] = (parts[0], parts[3])
    for pkg, syms in packages.items():
        if pkg == "com.cylelia":
            continue
        by_type = {}
        for t, n in sorted(syms):
            if (t, n) in merged:
                by_type.setdefault(t, []).append((n,) + merged[(t, n)])
        lines = [f"package {pkg};", "", "public final class R {"]
        for t, items in sorted(by_type.items()):
            lines.append(f"  public static final class {t} {{")
            for n, jt, val in items:
                if jt == "int[]":
                    lines.append(f"    public static int[] {n} = {{ {val.strip('{} ')} }};")
                else:
                    lines.append(f"    public static int {n} = {val};")
            lines.append("  }")
        lines.append("}")
        p = os.path.join(rdir, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, "w").write("\n".join(lines) + "\n")
    open(st, "w").write(s)
    print(f"android-res: {len(mains)} main AARs, {len(tests)} test AARs, {len(packages)} R classes")


main()
