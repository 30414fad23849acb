#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt v1 into R.java files and a resource APK.

usage: aapt.py <manifest> <res> <aar folder> <R source folder> <resources.ap_> <app packages, colon separated>

Every app package gets the whole R table; each AAR's package gets only the symbols of its own R.txt,
as the Android Gradle plugin does. Styleable indexes of android: attributes that API 29 lacks (their
attributes were dropped by aars/unpack.py) point at the library's own attribute of the same name.
"""
import os
import re
import subprocess
import sys

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"


def read_package(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)


def symbols(r_txt):
    """{type: {name}} from an AAR's R.txt."""
    found = {}
    for line in open(r_txt, encoding="utf-8"):
        parts = line.split()
        if len(parts) >= 3:
            found.setdefault(parts[1], set()).add(parts[2])
    return found


def trim(r_java, wanted):
    """Keeps the fields in wanted, adds the missing android: styleable indexes as aliases."""
    text = open(r_java, encoding="utf-8").read()
    out, current, values = [], None, {}
    for match in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        current = match.group(1)
        fields = re.findall(r"public static (?:final )?int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);", match.group(2), re.S)
        kept = [(array, name, value) for array, name, value in fields if name in wanted.get(current, set())]
        values = {name: value for _, name, value in fields}
        for name in sorted(wanted.get(current, set()) - set(values)):
            alias = name.replace("_android_", "_")
            if current == "styleable" and alias in values:
                kept.append(("", name, values[alias]))
        if kept:
            body = "".join(f"        public static final int{array} {name} = {value.strip()};\n"
                           for array, name, value in kept)
            out.append(f"    public static final class {current} {{\n{body}    }}\n")
    package = re.search(r"package ([\w.]+);", text).group(1)
    open(r_java, "w", encoding="utf-8").write(f"package {package};\n\npublic final class R {{\n{''.join(out)}}}\n")


def main(manifest, res, aars, r_dir, apk, app_packages):
    libraries = sorted(os.path.join(aars, name) for name in os.listdir(aars)
                       if os.path.isfile(os.path.join(aars, name, "AndroidManifest.xml")))
    lib_packages = {read_package(os.path.join(folder, "AndroidManifest.xml")): folder for folder in libraries}
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-S", res]
    for folder in libraries:
        if os.path.isdir(os.path.join(folder, "res")):
            command += ["-S", os.path.join(folder, "res")]
    command += ["-I", FRAMEWORK_RES, "-J", r_dir, "-F", apk,
                "--extra-packages", ":".join(list(lib_packages) + app_packages.split(":"))]
    os.makedirs(r_dir, exist_ok=True)
    if subprocess.run(command).returncode:
        sys.exit("aapt failed")
    # aapt's javadoc makes up four fifths of each R.java.
    for root, _, files in os.walk(r_dir):
        for r_java in (os.path.join(root, name) for name in files):
            text = open(r_java, encoding="utf-8").read()
            open(r_java, "w", encoding="utf-8").write(re.sub(r"/\*.*?\*/", "", text, flags=re.S))
    for package, folder in lib_packages.items():
        r_java = os.path.join(r_dir, *package.split("."), "R.java")
        r_txt = os.path.join(folder, "R.txt")
        if os.path.exists(r_java) and os.path.exists(r_txt):
            trim(r_java, symbols(r_txt))


if __name__ == "__main__":
    main(*sys.argv[1:])
