#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

Does what the Android Gradle plugin would do for this project, with the tools these machines have:
1. unpacks the classes of every AAR dependency into target/classes (test-only AARs into
   target/test-classes), since Maven puts no AAR on a class path;
2. copies each AAR's res/ into target/aar-res, rewritten where Debian's aapt v1 can't read it;
3. runs aapt over src/main/res, src/main/assets and the AAR resources: target/resources.ap_ and an R class for
   every AAR package and every package the app's code takes R from;
4. writes the data-binding BR classes the app's code imports, with the ids its bindings hard-code;
5. mirrors src/main/java into target/included-src, less the files named in build-exclude.txt.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
EXCLUDE = os.path.join(ROOT, "build-exclude.txt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GEN = os.path.join(TARGET, "generated-sources", "r")
INCLUDED = os.path.join(TARGET, "included-src")
MAX_API = 29

# Data-binding variable ids that the app's generated bindings and its Kotlin code hard-code; list rows
# (ItemViewHolder, BR.itemViewModel) hand their row view model to the bindings' id 10.
FIXED_BR = {"_all": 0, "flag": 3, "enabled": 4, "loyaltyViewModel": 5, "presenter": 6, "itemViewModel": 10,
            "viewState": 7, "viewModel": 10, "productDetailViewModel": 10}


def aar_package(z):
    m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
    return m.group(1).decode()


def unpack_classes(aar, dest, name):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for j in jars:
            tmp = os.path.join(TARGET, "aar-jars", name + "-" + os.path.basename(j))
            os.makedirs(os.path.dirname(tmp), exist_ok=True)
            with open(tmp, "wb") as f:
                f.write(z.read(j))
            with zipfile.ZipFile(tmp) as cj:
                for n in cj.namelist():
                    if n.endswith("/") or (n.startswith("META-INF/") and not n.endswith(".kotlin_module")):
                        continue
                    out = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(cj.read(n))


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    macros = dict(re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', "", text)
    for k, v in macros.items():
        text = text.replace("@macro/" + k, v)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([0-9.]+%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def fix_attr(m, seen):
        tag = m.group(0)
        nm = re.search(r'\bname="([^"]+)"', tag)
        name = nm.group(1) if nm else ""
        if name == "android:lStar":
            tag = tag.replace('name="android:lStar"', 'name="android_lStar"')
            name = "android_lStar"
        if name in seen:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            head, sep, rest = tag.partition(">")
            tag = re.sub(r'\s+format="[^"]*"', "", head) + sep + rest
        return tag

    def fix_styleable(m):
        seen = set()
        return re.sub(r'<attr\b[^>]*?(?:/>|>[\s\S]*?</attr>)', lambda a: fix_attr(a, seen), m.group(0))

    text = re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', fix_styleable, text)
    if 'name="android_lStar"' in text and '<attr name="android_lStar" format="float"/>' not in text:
        text = text.replace("</resources>", '    <attr name="android_lStar" format="float"/>\n</resources>')
    return text


def copy_res(z, dest):
    macros = {}
    for n in z.namelist():
        if n.startswith("res/values") and n.endswith(".xml"):
            macros.update(re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', z.read(n).decode("utf-8")))
    for n in z.namelist():
        if not n.startswith("res/") or n.endswith("/"):
            continue
        folder = n.split("/")[1]
        vm = re.search(r"-v(\d+)$", folder)
        if vm and int(vm.group(1)) > MAX_API:
            continue
        out = os.path.join(dest, n[4:])
        os.makedirs(os.path.dirname(out), exist_ok=True)
        data = z.read(n)
        if n.endswith(".xml"):
            text = data.decode("utf-8")
            for k, v in macros.items():
                text = text.replace("@macro/" + k + "\"", v + "\"").replace("@macro/" + k + "<", v + "<")
            if folder.startswith("values"):
                text = rewrite_values(text)
            else:
                text = re.sub(r'="@id/', '="@+id/', text)
            data = text.encode("utf-8")
        with open(out, "wb") as f:
            f.write(data)


def app_packages(sources):
    """Packages the app's code takes R (and BR) from: imports, and same-package use without one."""
    r_pkgs, br_pkgs, br_names = set(), set(), set()
    for path in sources:
        with open(path, encoding="utf-8", errors="replace") as f:
            text = f.read()
        r_pkgs.update(re.findall(r"^import\s+([\w.`]+)\.R(?:\s+as\s+\w+)?\s*$", text, re.M))
        r_pkgs.update(re.findall(r"\b([a-z][\w]*(?:\.[a-z][\w]*)+)\.R\.(?:id|layout|string|color|drawable|dimen|bool|integer|styleable|attr|anim|navigation|plurals|menu|transition)\b", text))
        br_pkgs.update(re.findall(r"^import\s+([\w.]+)\.BR\s*$", text, re.M))
        br_pkgs.update(re.findall(r"\b([a-z][\w]*(?:\.[a-z][\w]*)+)\.BR\.\w+", text))
        br_names.update(re.findall(r"\bBR\.(\w+)", text))
        has_r_import = re.search(r"^import\s+[\w.]+\.R(\s+as\s+\w+)?\s*$", text, re.M)
        if not has_r_import and re.search(r"(?<![\w.])R\.(id|layout|string|color|drawable|dimen|bool|integer|anim|plurals|menu|navigation)\.", text):
            pm = re.search(r"^package\s+([\w.`]+)", text, re.M)
            if pm:
                r_pkgs.add(pm.group(1))
        if not re.search(r"^import\s+[\w.]+\.BR\s*$", text, re.M) and re.search(r"(?<![\w.])BR\.\w+", text):
            pm = re.search(r"^package\s+([\w.`]+)", text, re.M)
            if pm:
                br_pkgs.add(pm.group(1))
    r_pkgs = {p.replace("`", "") for p in r_pkgs if p not in ("android", "com.appsflyer")}
    br_pkgs = {p.replace("`", "") for p in br_pkgs if p not in ("androidx.databinding.library.baseAdapters",)}
    return r_pkgs, br_pkgs, br_names


def write_br(pkgs, names):
    ids = dict(FIXED_BR)
    nxt = max(ids.values()) + 1
    for n in sorted(names):
        if n not in ids:
            ids[n] = nxt
            nxt += 1
    for pkg in sorted(pkgs | {"androidx.databinding.library.baseAdapters"}):
        d = os.path.join(GEN, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join(f"    public static final int {n} = {v};\n" for n, v in sorted(ids.items(), key=lambda x: x[1]))
        with open(os.path.join(d, "BR.java"), "w") as f:
            f.write(f"package {pkg};\n\n/** Data-binding variable ids (generated by scripts/android_prepare.py). */\n"
                    f"public class BR {{\n{body}}}\n")


def mirror_sources():
    excluded = set()
    if os.path.exists(EXCLUDE):
        for line in open(EXCLUDE):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    if os.path.exists(INCLUDED):
        shutil.rmtree(INCLUDED)
    kept = []
    for d, _, files in os.walk(SRC):
        for fn in files:
            if not fn.endswith((".kt", ".java")):
                continue
            full = os.path.join(d, fn)
            rel = os.path.relpath(full, SRC)
            if rel in excluded:
                continue
            out = os.path.join(INCLUDED, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            os.symlink(full, out)
            kept.append(full)
    return kept


def main():
    main_aars = sorted(os.listdir(os.path.join(TARGET, "aars", "main")))
    all_aars = sorted(os.listdir(os.path.join(TARGET, "aars", "all")))
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    res_root = os.path.join(TARGET, "aar-res")
    if os.path.exists(res_root):
        shutil.rmtree(res_root)
    stamp = os.path.join(TARGET, "aars", ".unpacked")
    done = set(open(stamp).read().split()) if os.path.exists(stamp) else set()
    res_dirs, packages = [], []
    for name in all_aars:
        test_only = name not in main_aars
        aar = os.path.join(TARGET, "aars", "all", name)
        base = name[:-4]
        if name not in done or test_only:
            unpack_classes(aar, test_classes if test_only else classes, base)
        if test_only:
            continue
        with zipfile.ZipFile(aar) as z:
            packages.append(aar_package(z))
            if any(n.startswith("res/") and not n.endswith("/") for n in z.namelist()):
                dest = os.path.join(res_root, base)
                copy_res(z, dest)
                res_dirs.append(dest)
    with open(stamp, "w") as f:
        f.write("\n".join(all_aars))

    sources = mirror_sources()
    r_pkgs, br_pkgs, br_names = app_packages(sources + [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(ROOT, "stubs")) for f in fs])
    if os.path.exists(GEN):
        shutil.rmtree(GEN)
    os.makedirs(GEN)
    write_br(br_pkgs, br_names)

    manifest_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    extra = sorted((set(packages) | r_pkgs) - {manifest_pkg})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", MANIFEST, "-S", RES]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", GEN, "-F", os.path.join(TARGET, "resources.ap_"),
            "--extra-packages", ":".join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)


if __name__ == "__main__":
    main()
