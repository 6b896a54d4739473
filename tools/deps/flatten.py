#!/usr/bin/env python3
"""Flattens the dependency graph of tools/deps/seed-pom.xml into pom.xml (between the DEPS markers).

Maven cannot use most Android POMs as they are (AARs named as jars, exact [x] pins between siblings, versions the
registry does not serve), so this resolves the graph itself, the way Gradle would: every node below a seed entry,
the highest version seen wins, androidx groups are aligned to their highest served version, and each node is written
as a direct dependency with all transitive resolution switched off. POMs are fetched in batches by Maven itself.
Run: python3 tools/deps/flatten.py   (from the project root; takes a minute or two)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(gavs):
    """Lets Maven download the POMs of gavs (one run); missing ones are simply absent afterwards."""
    need = sorted({x for x in gavs if not os.path.exists(pom_path(*x))})
    if not need:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in need)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    f'<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}'
                    '</dependencies></project>')
        subprocess.run(["mvn", "-q", "-B", "-fae", "dependency:resolve", "-DfailOnMissing=false"], cwd=d,
                       capture_output=True)
        # a batch with a missing POM may stop early: fetch the rest one by one
        for g, a, v in need:
            if not os.path.exists(pom_path(g, a, v)):
                subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                                "-Dtransitive=false"], cwd=d, capture_output=True)


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def read_pom(g, a, v, props=None):
    """Returns (packaging, [(g, a, version, scope, optional)]) with ${} resolved from the POM and its parents."""
    p = pom_path(g, a, v)
    root = ET.parse(p).getroot()
    pr = {}
    parent = root.find(NS + "parent")
    mgmt = {}
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        fetch([(pg, pa, pv)])
        if os.path.exists(pom_path(pg, pa, pv)):
            _, _, pprops, pmgmt = read_full(pg, pa, pv)
            pr.update(pprops); mgmt.update(pmgmt)
        pr["project.parent.version"] = pv
    pr.update({"project.version": v, "project.groupId": g, "version": v, "pom.version": v})
    for e in (root.find(NS + "properties") or []):
        pr[e.tag.replace(NS, "")] = (e.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: pr.get(m.group(1), m.group(0)), s) if s else s
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version"))
            if text(d, "scope") == "import":  # a BOM
                fetch([(dg, da, dv)])
                if os.path.exists(pom_path(dg, da, dv)):
                    mgmt.update(read_pom(dg, da, dv)[3])
            else:
                mgmt[(dg, da)] = dv
    deps = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version")) or mgmt.get((dg, da))
        deps.append((dg, da, dv, text(d, "scope") or "compile", text(d, "optional") == "true"))
    return sub(text(root, "packaging")) or "jar", deps, pr, mgmt


def read_full(g, a, v):
    return read_pom(g, a, v)


def plain(v):
    """[1.2.3] -> 1.2.3; [1.0,2.0) -> 1.0."""
    m = re.match(r"^[\[(]([^,\])]*)", v or "")
    return m.group(1).strip() if m else v


def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r"[.\-]", v)]


def main():
    seed = ET.parse(os.path.join(ROOT, "tools/deps/seed-pom.xml")).getroot()
    tops = []
    for d in seed.find(NS + "dependencies"):
        sp = {e.tag.replace(NS, ""): e.text for e in seed.find(NS + "properties")}
        v = re.sub(r"\$\{([^}]+)\}", lambda m: sp[m.group(1)], text(d, "version"))
        tops.append((text(d, "groupId"), text(d, "artifactId"), v, text(d, "type") or "jar",
                     text(d, "scope") or "compile"))
    best, frontier = {}, []
    for g, a, v, t, s in tops:
        best[(g, a)] = v; frontier.append((g, a, v))
    seen = set()
    while frontier:
        fetch(frontier)
        nxt = []
        for g, a, v in frontier:
            if (g, a, v) in seen or not os.path.exists(pom_path(g, a, v)):
                continue
            seen.add((g, a, v))
            _, deps, _, _ = read_pom(g, a, v)
            for dg, da, dv, ds, opt in deps:
                if ds in ("test", "provided", "system") or opt or not dv:
                    continue
                dv = plain(dv)
                k = (dg, da)
                if k not in best or vkey(dv) > vkey(best[k]):
                    best[k] = dv; nxt.append((dg, da, dv))
                elif (dg, da, dv) not in seen and k in best and best[k] == dv:
                    nxt.append((dg, da, dv))
        frontier = [x for x in nxt if x not in seen]
    # align androidx release trains where the aligned version is served
    trains = {}
    for (g, a), v in best.items():
        if g.startswith("androidx.") and not re.search(r"alpha|beta|rc", v):
            trains[g] = max(trains.get(g, v), v, key=vkey)
    cand = [(g, a, trains[g]) for (g, a), v in best.items() if g in trains and vkey(v) < vkey(trains[g])]
    fetch(cand)
    for g, a, v in cand:
        if os.path.exists(pom_path(g, a, v)) and vkey(v)[0] == vkey(best[(g, a)])[0]:
            best[(g, a)] = v
            fetch([(g, a, v)])
    # compile scope: what the main (non-test) seed entries reach, at the chosen versions
    scope, todo = {}, [(g, a) for g, a, v, t, s in tops if s == "compile"]
    for g, a, v, t, s in tops:
        scope[(g, a)] = s
    while todo:
        k = todo.pop()
        if not os.path.exists(pom_path(k[0], k[1], best[k])):
            continue
        for dg, da, dv, ds, opt in read_pom(k[0], k[1], best[k])[1]:
            if ds in ("test", "provided", "system") or opt or not dv or (dg, da) not in best:
                continue
            if scope.get((dg, da)) != "compile":
                scope[(dg, da)] = "compile"; todo.append((dg, da))
    for k in best:
        scope.setdefault(k, "test")
    # a few artifacts leave the graph through relocation or are bundled elsewhere
    lines = []
    for (g, a), v in sorted(best.items()):
        if not os.path.exists(pom_path(g, a, v)):
            print(f"not served, dropped: {g}:{a}:{v}", file=sys.stderr); continue
        packaging, deps, _, _ = read_pom(g, a, v)
        if packaging == "pom" and (g, a) not in [(t[0], t[1]) for t in tops]:
            continue
        typ = "aar" if packaging == "aar" else ("pom" if packaging == "pom" else "jar")
        if typ == "pom":
            continue
        sc = scope.get((g, a), "compile")
        if g == "org.robolectric" and a == "android-all":
            continue
        ver = "" if a == "nativeruntime-dist-compat" else f"<version>{v}</version>"  # pinned in dependencyManagement
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>{ver}'
                     + (f'<type>{typ}</type>' if typ != "jar" else "")
                     + (f'<scope>{sc}</scope>' if sc != "compile" else "")
                     + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    a, b = "<!-- DEPS: generated by tools/deps/flatten.py -->", "<!-- /DEPS -->"
    i, j = pom.index(a) + len(a), pom.index(b)
    open(os.path.join(ROOT, "pom.xml"), "w").write(pom[:i] + "\n" + "\n".join(lines) + "\n    " + pom[j:])
    print(f"{len(lines)} dependencies written")


if __name__ == "__main__":
    main()
