#!/usr/bin/env python3
"""Build steps Maven has no plugin for here (developer tool, run by pom.xml).

  (each takes the build folder, target by default, as its second argument)
  prepare   unzip each AAR of target/aars: its classes into target/classes, its res/ (rewritten so that Debian's
            aapt v1 reads it against API 29) into target/aar-res/<aar>/res
  resources run aapt on the app's res and the AARs' res: R.java, R.txt, target/resources.ap_; then write each
            library's R class with the fields of its R.txt and the values aapt gave
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
T = "target"


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    names = {}
    for m in re.finditer(r"spec resource 0x\w+ android:(\w+)/([\w.]+):", out):
        names.setdefault(m.group(1), set()).add(m.group(2))
    return names


# The pre-AndroidX libraries the code uses (material-dialogs, its progress bar, swipelayout) are taken as served and
# their references to the old support library are rewritten to the AndroidX classes that replaced them.
JETIFY_AARS = ("com.afollestad.", "me.zhanghai.", "com.daimajia.")
JETIFY = sorted({
    "android/support/annotation/": "androidx/annotation/",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/content/res/ResourcesCompat": "androidx/core/content/res/ResourcesCompat",
    "android/support/v4/graphics/ColorUtils": "androidx/core/graphics/ColorUtils",
    "android/support/v4/graphics/drawable/DrawableCompat": "androidx/core/graphics/drawable/DrawableCompat",
    "android/support/v4/util/SimpleArrayMap": "androidx/collection/SimpleArrayMap",
    "android/support/v4/view/": "androidx/core/view/",
    "android/support/v4/widget/ViewDragHelper": "androidx/customview/widget/ViewDragHelper",
    "android/support/v4/widget/": "androidx/cursoradapter/widget/",
    "android/support/v7/widget/AppCompat": "androidx/appcompat/widget/AppCompat",
    "android/support/v7/widget/TintTypedArray": "androidx/appcompat/widget/TintTypedArray",
    "android/support/v7/widget/": "androidx/recyclerview/widget/",
}.items(), key=lambda kv: -len(kv[0]))


def jetify_name(name):
    for old, new in JETIFY:
        if name.startswith(old):
            return new + name[len(old):]
    return name


def jetify_class(data):
    """Rewrites the support-library names in a class file's constant pool (CONSTANT_Utf8 entries)."""
    count = int.from_bytes(data[8:10], "big")
    out, i, n = bytearray(data[:10]), 10, 1
    sizes = {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4, 3: 5, 4: 5, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 5: 9, 6: 9}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = re.sub(rb"android/support/[\w/$]+", lambda m: jetify_name(m.group(0).decode()).encode(),
                          data[i + 3:i + 3 + length])
            out += b"\x01" + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            out += data[i:i + sizes[tag]]
            i += sizes[tag]
            n += 1 if tag in (5, 6) else 0
        n += 1
    return bytes(out + data[i:])


def too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return bool(m and int(m.group(1)) > 29)


def rewrite_values(text, fw, macros):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = inline_macros(text, macros)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, body = set(), []
        for a in re.finditer(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", m.group(2), flags=re.S):
            tag = a.group(0)
            name = re.search(r'name="([^"]+)"', tag).group(1)
            if name.startswith("android:"):
                if name[8:] not in fw.get("attr", ()):
                    continue
                tag = re.sub(r'\s+format="[^"]*"', "", tag)
            if name in seen:
                continue
            seen.add(name)
            body.append(tag)
        return m.group(1) + "\n".join(body) + "</declare-styleable>"
    text = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                  lambda m: m.group(0) if m.group(1) in fw.get("attr", ()) else "", text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in fw.get("attr", ()) else "", text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                  lambda m: m.group(0) if m.group(1) in fw.get("attr", ()) else "", text)
    return drop_unknown_refs(text, fw)


def drop_unknown_refs(text, fw):
    def ref(m):
        kind, name = m.group(2), m.group(3)
        return m.group(0) if name in fw.get(kind, ()) else ""
    # an element whose value is an unknown framework resource goes
    text = re.sub(r'<item\b[^>]*>\s*(\?|@)android:(attr|color|dimen|style|drawable)/([\w.]+)\s*</item>',
                  lambda m: m.group(0) if m.group(3) in fw.get(m.group(2) if m.group(1) == "@" else "attr", ()) else "",
                  text)
    return text


def inline_macros(text, macros):
    for _ in range(5):
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), "@null"), text)
    return text


def rewrite_xml(text, fw, macros):
    text = inline_macros(text.replace("@id/", "@+id/"), macros)
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in fw.get("attr", ()) else "", text)
    text = re.sub(r'"(\?|@)android:(attr|color)/([\w.]+)"',
                  lambda m: m.group(0) if m.group(3) in fw.get(m.group(2) if m.group(1) == "@" else "attr", ()) else '"@null"',
                  text)
    return text


def prepare():
    fw = framework_names()
    stamp = os.path.join(T, "aar-res", ".done")
    if os.path.exists(stamp):
        return
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as f, zipfile.ZipFile(f) as jar:
                        for e in jar.namelist():
                            if e.endswith("/") or (e.startswith("META-INF/") and not e.endswith(".kotlin_module")):
                                continue
                            data = jar.read(e)
                            if name.startswith(JETIFY_AARS) and e.endswith(".class"):
                                data = jetify_class(data)
                            path = os.path.join(T, "classes", e)
                            os.makedirs(os.path.dirname(path), exist_ok=True)
                            with open(path, "wb") as out:
                                out.write(data)
            res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            if not res:
                continue
            out = os.path.join(T, "aar-res", name)
            for extra in ("R.txt", "AndroidManifest.xml"):
                if extra in z.namelist():
                    os.makedirs(out, exist_ok=True)
                    with open(os.path.join(out, extra), "wb") as f:
                        f.write(z.read(extra))
            macros = {}
            for e in res:
                if "/values" in e and e.endswith(".xml"):
                    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', z.read(e).decode("utf-8"), flags=re.S):
                        macros[m.group(1)] = m.group(2).strip()
            for e in res:
                folder = e.split("/")[1]
                if too_new(folder):
                    continue
                data = z.read(e)
                if e.endswith(".xml"):
                    text = data.decode("utf-8")
                    text = rewrite_values(text, fw, macros) if folder.startswith("values") else rewrite_xml(text, fw, macros)
                    if name.startswith(JETIFY_AARS):
                        text = re.sub(r"android\.support\.[\w.]+",
                                      lambda m: jetify_name(m.group(0).replace(".", "/")).replace("/", "."), text)
                    data = text.encode("utf-8")
                path = os.path.join(out, e)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
    open(stamp, "w").close()


def aar_dirs():
    return sorted(d for d in glob.glob(os.path.join(T, "aar-res", "*"))
                  if os.path.isdir(os.path.join(d, "res")))


def resources():
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for d in aar_dirs():
        cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", T, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit(r.returncode)
    values = {}
    for line in open(os.path.join(T, "R.txt")):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        values[(typ, name)] = (kind, value)
    packages = {}
    for d in aar_dirs():
        manifest = os.path.join(d, "AndroidManifest.xml")
        rtxt = os.path.join(d, "R.txt")
        if not (os.path.exists(manifest) and os.path.exists(rtxt)):
            continue
        pkg = re.search(r'package="([\w.]+)"', open(manifest).read()).group(1)
        for line in open(rtxt):
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                packages.setdefault(pkg, {})[(parts[1], parts[2])] = parts[0]
    app = open("src/main/AndroidManifest.xml").read()
    app_pkg = re.search(r'package="([\w.]+)"', app).group(1)
    # the design system and the sandbox bridge (modules of their own once) read their resources through R classes
    # of their own packages, and the bridge reads its module's BuildConfig (no flavour here)
    with open(os.path.join(gen, *app_pkg.split("."), "R.java")) as f:
        app_r = f.read()
    for module in (app_pkg + ".designsystem", "com.garlalio.innovationstudio.sandboxbridge"):
        path = os.path.join(gen, *module.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as out:
            out.write(app_r.replace(f"package {app_pkg};", f"package {module};", 1))
    with open(os.path.join(gen, "com", "garlalio", "innovationstudio", "sandboxbridge", "BuildConfig.java"), "w") as out:
        out.write("package com.garlalio.innovationstudio.sandboxbridge;\n\npublic final class BuildConfig {\n"
                  "  public static final boolean DEBUG = false;\n  public static final String BUILD_TYPE = \"release\";\n"
                  "  public static final String FLAVOR = \"\";\n}\n")
    for pkg, fields in packages.items():
        if pkg == app_pkg:
            continue
        by_type = {}
        for (typ, name), kind in sorted(fields.items()):
            got = values.get((typ, name))
            if got is None and typ == "styleable" and "_android_" in name:
                got = values.get((typ, name.replace("_android_", "_")))
            if got is None:
                value = "{ }" if kind == "int[]" else "0"
            else:
                value = got[1]
            by_type.setdefault(typ, []).append(f"    public static {kind} {name} = {value};")
        src = [f"package {pkg};", "", "public final class R {"]
        for typ, lines in by_type.items():
            src.append(f"  public static final class {typ} {{")
            src += ["  " + l for l in lines]
            src.append("  }")
        src.append("}")
        path = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("\n".join(src) + "\n")


if __name__ == "__main__":
    T = sys.argv[2] if len(sys.argv) > 2 else T
    {"prepare": prepare, "resources": resources}[sys.argv[1]]()
