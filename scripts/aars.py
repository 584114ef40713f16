#!/usr/bin/env python3
"""Makes the Android libraries (AARs) usable by Maven and aapt.

Maven puts no AAR on a class path. For every G:A:jar:V that resolution reports missing, this
fetches G:A:V:aar through Maven, takes its classes.jar and installs it in the local repository as
the jar, until `mvn dependency:resolve` passes. Then it copies each AAR's res/ and manifest package
under target/aars/ for aapt (see scripts/resources.py).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser('~/.m2/repository')
MVN = ['mvn', '-B']


def mvn(*args, pom=None):
    cmd = MVN + (['-f', pom] if pom else []) + list(args)
    return subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True).stdout


def path_of(g, a, v, ext):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')


def missing_jars(out):
    found = set()
    for line in out.splitlines():
        if 'could not be resolved' in line or 'was not found in' in line or 'Could not find artifact' in line:
            found.update(x for x in re.findall(r'([\w.\-]+):([\w.\-]+):jar:([\w.\-]*\w)', line) if x[1] != 'skif-ktz')
    return sorted(found)


def fetch_aars(gavs):
    """Downloads the AARs in one Maven run, through a throw-away POM."""
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    pom = os.path.join(ROOT, 'target', 'aar-fetch.xml')
    os.makedirs(os.path.dirname(pom), exist_ok=True)
    with open(pom, 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>local</groupId><artifactId>aar-fetch</artifactId><version>1</version>'
                f'<dependencies>{deps}</dependencies></project>')
    print(mvn('dependency:resolve', pom=pom)[-2000:] if '-v' in sys.argv else '', end='')


def install_jar(g, a, v):
    aar = path_of(g, a, v, 'aar')
    if not os.path.exists(aar):
        print(f'no AAR for {g}:{a}:{v}', file=sys.stderr)
        return False
    jar = path_of(g, a, v, 'jar')
    with zipfile.ZipFile(aar) as z:
        data = z.read('classes.jar') if 'classes.jar' in z.namelist() else None
    if data is None:  # an AAR without code: an empty jar stands for it
        import io
        buf = io.BytesIO()
        zipfile.ZipFile(buf, 'w').close()
        data = buf.getvalue()
    with open(jar, 'wb') as f:
        f.write(data)
    marker = os.path.join(os.path.dirname(jar), '_remote.repositories')
    line = f'{a}-{v}.jar>=\n'
    old = open(marker).read() if os.path.exists(marker) else ''
    if line not in old:
        with open(marker, 'a') as f:
            f.write(line)
    return True


def install_all():
    for _ in range(20):
        out = mvn('dependency:resolve')
        gavs = missing_jars(out)
        if not gavs:
            if 'BUILD SUCCESS' not in out:
                sys.exit(out[-3000:])
            return
        print(f'installing {len(gavs)} AAR classes.jar files')
        fetch_aars([x for x in gavs if not os.path.exists(path_of(*x, 'aar'))])
        for g, a, v in gavs:  # one at a time where the batch stopped short
            if not os.path.exists(path_of(g, a, v, 'aar')):
                mvn('dependency:get', f'-Dartifact={g}:{a}:{v}:aar', '-Dtransitive=false')
        if not all([install_jar(*x) for x in gavs]):
            sys.exit('some AARs could not be fetched')
    sys.exit('dependency resolution did not settle')


def copy_resources():
    """target/aars/<g>__<a>/: res/ and the manifest of each AAR on the resolved class path."""
    listing = os.path.join(ROOT, 'target', 'deps.txt')
    mvn('dependency:list', f'-DoutputFile={listing}', '-DincludeScope=test')
    dest_root = os.path.join(ROOT, 'target', 'aars')
    shutil.rmtree(dest_root, ignore_errors=True)
    # a library listed twice (an :aar: entry, which is off the class path, and the :jar: one on it)
    # takes the resources of the jar's version: those are the ones its classes read
    lines = sorted((line.strip().split(':') for line in open(listing)), key=lambda p: len(p) > 2 and p[2] == 'jar')
    for parts in lines:
        if len(parts) < 5:
            continue
        g, a, v = parts[0], parts[1], parts[3]
        aar = path_of(g, a, v, 'aar')
        if not os.path.exists(aar):
            continue
        dest = os.path.join(dest_root, f'{g}__{a}')
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n == 'AndroidManifest.xml' or (n.startswith('res/') and not n.endswith('/')):
                    z.extract(n, dest)


if __name__ == '__main__':
    install_all()
    copy_resources()
