#!/usr/bin/env python3
"""Makes R for the app and for every Android library with Debian's aapt (API 29), and the
resources package that Robolectric loads.

aapt 1 can't read some newer resource forms, so each AAR's res/ (copied to target/aars/ by
scripts/aars.py) is copied again with these changes: folders qualified -v30 and up are left out;
<id name="x"/> becomes <item type="id" name="x"/>; a styleable's <attr name="android:..."/> loses
its format; a percentage <dimen> becomes a fraction item; android:lStar becomes the local attr
android_lStar (so R keeps the field names core's classes read); every @id/x named in a library
file is declared as an id. Then one aapt run writes target/generated-sources/r and
target/resources.ap_, and test_config.properties points Robolectric at them.
"""
import glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
QUALIFIED_V = re.compile(r'-v(\d+)$')


def adjust_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        return re.sub(r'<attr\s[^>]*name="android:[^"]+"[^>]*>',
                      lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*([-\d.]+%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('name="android:lStar"', 'name="android_lStar"')
    return text


def adjust_file(text):
    text = re.sub(r'\s(android:lStar)="[^"]*"', '', text)
    return text


def copy_library(src, dest, ids):
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        folder = rel.split(os.sep)[0]
        m = QUALIFIED_V.search(folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in files:
            path = os.path.join(dirpath, name)
            out = os.path.join(dest, rel, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = adjust_values(text) if folder.startswith('values') else adjust_file(text)
            ids.update(re.findall(r'"@id/([\w.]+)"', text))
            with open(out, 'w', encoding='utf-8') as f:
                f.write(text)


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def main():
    libs = sorted(glob.glob(os.path.join(TARGET, 'aars', '*')))
    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    ids, res_dirs, packages = set(), [], []
    for lib in libs:
        src = os.path.join(lib, 'res')
        if os.path.isdir(src):
            dest = os.path.join(res_root, os.path.basename(lib))
            copy_library(src, dest, ids)
            res_dirs.append(dest)
        if os.path.exists(os.path.join(lib, 'AndroidManifest.xml')):
            packages.append(package_of(os.path.join(lib, 'AndroidManifest.xml')))
    extra = os.path.join(res_root, '_shared', 'values')
    os.makedirs(extra)
    with open(os.path.join(extra, 'shared.xml'), 'w') as f:
        f.write('<resources>\n  <attr name="android_lStar" format="float"/>\n')
        f.writelines(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids))
        f.write('</resources>\n')
    res_dirs.append(os.path.dirname(extra))

    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    own = package_of(manifest)
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', manifest, '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['--auto-add-overlay', '-I', FRAMEWORK,
            '--extra-packages', ':'.join(p for p in dict.fromkeys(packages) if p != own), '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(r.stderr[-5000:])

    config = os.path.join(TARGET, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\nandroid_custom_package={own}\n')


if __name__ == '__main__':
    main()
