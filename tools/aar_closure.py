#!/usr/bin/env python3
"""Computes the dependency closure of Google's Android libraries the way Gradle would
(highest version wins, a strict range [x] or [x,y] becomes x, a Kotlin-multiplatform root
becomes its -android or -jvm artifact), fetching the POMs with Maven itself.

Usage: aar_closure.py ROOTS_FILE [--minus OTHER_ROOTS_FILE] > deps.txt
A roots file has one group:artifact:version per line; lines `pin g:a:v` force a version,
lines `exclude g:a` drop an artifact. Output: one `group:artifact:version:type` per line.
Run it once when versions change; tools/closure_to_pom.py turns its output into a POM fragment.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(gavs):
    """Downloads the POMs that are not in the local repository yet, in one Maven run."""
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not missing:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(f"<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
                    f"<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><packaging>pom</packaging>"
                    f"<dependencies>{deps}</dependencies></project>")
        r = subprocess.run(["mvn", "-q", "-B", "dependency:resolve"], cwd=d, capture_output=True, text=True)
    if r.returncode != 0:  # one of them is not served: fetch them one by one to find it
        for g, a, v in missing:
            subprocess.run(["mvn", "-q", "-B", "dependency:get", "-Dtransitive=false",
                            f"-Dartifact={g}:{a}:{v}:pom"], capture_output=True)


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def read_pom(g, a, v):
    """Returns (packaging, [(g, a, v, type)]) with properties resolved through the parents."""
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    props.update(read_props(g, a, v))

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    deps = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dv = text(d, "version")
        if dv is None:
            continue
        dv = sub(dv)
        m = re.match(r"^[\[(]([^,\])]+)", dv)
        if m:
            dv = m.group(1)
        deps.append((sub(text(d, "groupId")), sub(text(d, "artifactId")), dv, text(d, "type") or "jar"))
    return text(root, "packaging") or "jar", deps


def read_props(g, a, v):
    """The properties of a POM, its parents' first, and the version of its parent."""
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        fetch([(pg, pa, pv)])
        if os.path.exists(pom_path(pg, pa, pv)):
            props.update(read_props(pg, pa, pv))
        props["project.parent.version"] = pv
    p = root.find(NS + "properties")
    if p is not None:
        for c in p:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    return props


def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)] + [0 if "-" in v else 1]


def closure(roots, pins, excludes):
    best, kind, redirect = {}, {}, {}
    work = list(roots)
    while work:
        fetch([(g, a, v) for g, a, v in work if f"{g}:{a}" not in pins])
        nxt = []
        for g, a, v in work:
            ga = f"{g}:{a}"
            if ga in excludes:
                continue
            v = pins.get(ga, v)
            if ga in redirect:
                nxt.append((*redirect[ga].split(":"), v))
                continue
            if ga in best and vkey(best[ga]) >= vkey(v):
                continue
            fetch([(g, a, v)])
            if not os.path.exists(pom_path(g, a, v)):
                print(f"# not served: {ga}:{v}", file=sys.stderr)
                continue
            packaging, deps = read_pom(g, a, v)
            if packaging == "pom" and not a.endswith("-bom"):
                for suffix in ("-android", "-jvm"):
                    fetch([(g, a + suffix, v)])
                    if os.path.exists(pom_path(g, a + suffix, v)):
                        redirect[ga] = f"{g}:{a}{suffix}"
                        nxt.append((g, a + suffix, v))
                        break
                continue
            best[ga], kind[ga] = v, ("aar" if packaging == "aar" else "jar")
            nxt.extend((dg, da, dv) for dg, da, dv, _ in deps)
        work = nxt
    return {ga: (best[ga], kind[ga]) for ga in best}


def read_roots(path):
    roots, pins, excludes = [], {}, set()
    for line in open(path):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("pin "):
            g, a, v = line[4:].split(":")
            pins[f"{g}:{a}"] = v
        elif line.startswith("exclude "):
            excludes.add(line[8:].strip())
        else:
            roots.append(tuple(line.split(":")))
    return roots, pins, excludes


def main():
    roots, pins, excludes = read_roots(sys.argv[1])
    result = closure(roots, pins, excludes)
    if len(sys.argv) > 3 and sys.argv[2] == "--minus":
        mroots, mpins, mexcl = read_roots(sys.argv[3])
        main_set = closure(mroots, mpins, mexcl)
        result = {ga: x for ga, x in result.items() if ga not in main_set}
    for ga in sorted(result):
        v, t = result[ga]
        print(f"{ga}:{v}:{t}")


if __name__ == "__main__":
    main()
