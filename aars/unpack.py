#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied and makes their resources readable by Debian's aapt v1.

usage: unpack.py <folder of G.A.aar files> <output folder>

Writes <output>/<G.A>/ (the unzipped AAR, res rewritten), <output>/classes.jar (the classes of every
AAR and of the jars in their libs/) and <output>/test-classes.jar (androidx.test's monitor, which
Robolectric needs on the test class path).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
TEST_ONLY = {"androidx.test.monitor"}


def framework_attrs():
    """Names of the android: attributes that framework-res (API 29) defines."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK_RES], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+):", out))


def macros(res):
    """The <macro name="x">value</macro> definitions of every values folder."""
    found = {}
    for folder in os.listdir(res):
        if not folder.startswith("values"):
            continue
        for name in os.listdir(os.path.join(res, folder)):
            text = open(os.path.join(res, folder, name), encoding="utf-8").read()
            for key, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                found[key] = value.strip()
    return found


def api_level(folder):
    match = re.search(r"-v(\d+)", folder)
    return int(match.group(1)) if match else 0


def fix_res(res, known_attrs):
    defined_macros = macros(res)
    for folder in sorted(os.listdir(res)):
        path = os.path.join(res, folder)
        # aapt v1 reads resources up to API 29; newer folders use attributes it doesn't know.
        if api_level(folder) >= 30:
            shutil.rmtree(path)
            continue
        for name in os.listdir(path):
            if not name.endswith(".xml"):
                continue
            file = os.path.join(path, name)
            text = original = open(file, encoding="utf-8").read()
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: defined_macros[m.group(1)], text)
            if folder.startswith("values"):
                text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
                text = re.sub(r"<id name=", '<item type="id" name=', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
                text = re.sub(r'(<attr) format="[^"]*" (name="android:[^"]+")', r"\1 \2", text)
                text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r"\1", text)
                # Styleable entries and style items for android: attributes that API 29 lacks.
                text = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*/>',
                              lambda m: m.group(0) if m.group(1) in known_attrs else "", text)
                text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)">[^<]*</item>',
                              lambda m: m.group(0) if m.group(1) in known_attrs else "", text)
            else:
                # aapt v1 needs an id declared before it is referenced.
                text = re.sub(r'"@id/', '"@+id/', text)
                text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                              lambda m: m.group(0) if m.group(1) in known_attrs else "", text)
            if text != original:
                open(file, "w", encoding="utf-8").write(text)


def merge_jars(jars, target):
    seen = set()
    with zipfile.ZipFile(target, "w") as out:
        for jar in jars:
            with zipfile.ZipFile(jar) as source:
                for entry in source.namelist():
                    if entry in seen or entry.endswith("/") or entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                        continue
                    seen.add(entry)
                    out.writestr(entry, source.read(entry))


def main(source, target):
    os.makedirs(target, exist_ok=True)
    known_attrs = framework_attrs()
    jars, test_jars = [], []
    for file in sorted(os.listdir(source)):
        if not file.endswith(".aar"):
            continue
        name = file[:-len(".aar")]
        folder = os.path.join(target, name)
        if not os.path.isdir(folder):
            with zipfile.ZipFile(os.path.join(source, file)) as aar:
                aar.extractall(folder)
            if os.path.isdir(os.path.join(folder, "res")):
                fix_res(os.path.join(folder, "res"), known_attrs)
        found = [os.path.join(folder, "classes.jar")]
        libs = os.path.join(folder, "libs")
        if os.path.isdir(libs):
            found += [os.path.join(libs, jar) for jar in sorted(os.listdir(libs)) if jar.endswith(".jar")]
        (test_jars if name in TEST_ONLY else jars).extend(jar for jar in found if os.path.exists(jar))
    merge_jars(jars, os.path.join(target, "classes.jar"))
    merge_jars(test_jars, os.path.join(target, "test-classes.jar"))


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
