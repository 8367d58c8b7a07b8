#!/usr/bin/env python3
"""Finds which files of src/main/java compile and writes the others into pom.xml's compiler excludes.

usage: python3 tools/excludes.py [--init]
  Needs `mvn process-sources` to have run once (R classes and the AAR classes in target/classes).
  Compiles src/main/java + stubs/java + the generated R with javac, drops every src/main/java file
  that has an error, and repeats until the rest compiles; the files on the list are tried again too.
  The list only shrinks: when a file of the first commit that is off the list does not compile, its
  errors are printed and nothing is written (--init, used once for the first list, lets it grow).
  Files added since are listed while they do not compile yet. An entry with a comment on its line
  (a second copy of a class, left out of the build) stays as it is.
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM = os.path.join(ROOT, 'pom.xml')
SRC = os.path.join(ROOT, 'src/main/java')


def sources(folder):
    out = []
    for d, _, files in os.walk(folder):
        out += [os.path.join(d, f) for f in files if f.endswith('.java')]
    return sorted(out)


def classpath():
    cp_file = os.path.join(ROOT, 'target/cp.txt')
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file, '-Dmdep.excludeTypes=aar'],
                   cwd=ROOT, check=True)
    return open(cp_file).read().strip() + os.pathsep + os.path.join(ROOT, 'target/classes')


def current_excludes(pom):
    m = re.search(r'<excludes>(.*?)</excludes>', pom, re.S)
    return set(re.findall(r'<exclude>(.*?)</exclude>', m.group(1))) if m else set()


def kept_excludes(pom):
    """Entries with a comment on their line (a second copy of a class) stay on the list as they are."""
    m = re.search(r'<excludes>(.*?)</excludes>', pom, re.S)
    return re.findall(r'^\s*(<exclude>(.*?)</exclude>\s*<!--.*?-->)\s*$', m.group(1), re.M) if m else []


def main():
    init = '--init' in sys.argv
    pom = open(POM, encoding='utf-8').read()
    listed = current_excludes(pom)
    kept = kept_excludes(pom)
    cp = classpath()
    fixed = sources(os.path.join(ROOT, 'stubs/java')) + sources(os.path.join(ROOT, 'target/generated-sources/r'))
    main_src = [p for p in sources(SRC) if os.path.relpath(p, SRC) not in {k[1] for k in kept}]
    rel = lambda p: os.path.relpath(p, SRC)
    excluded = set()
    errors = {}
    out = tempfile.mkdtemp()
    while True:
        todo = [p for p in main_src if p not in excluded]
        args = os.path.join(out, 'args')
        with open(args, 'w') as f:
            f.write('\n'.join('"%s"' % p for p in fixed + todo))
        r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '8',
                            '-proc:none', '-cp', cp, '-d', out, '@' + args], capture_output=True, text=True)
        bad = set()
        for line in r.stderr.splitlines():
            m = re.match(r'^(/\S+\.java):\d+: error:', line)
            if m:
                bad.add(os.path.normpath(m.group(1)))
                errors.setdefault(os.path.normpath(m.group(1)), []).append(line)
        if r.returncode == 0:
            break
        outside = [b for b in bad if not b.startswith(SRC)]
        if outside or not bad:
            sys.stderr.write(r.stderr[-20000:])
            sys.exit('errors outside src/main/java (or unparsed): fix them first')
        new = bad - excluded
        excluded |= new
        print('excluding %d more (%d in all)' % (len(new), len(excluded)))
    first = subprocess.run('git ls-tree -r --name-only $(git rev-list --max-parents=0 HEAD | tail -n 1) src/main/java',
                           shell=True, cwd=ROOT, capture_output=True, text=True).stdout.split()
    first = {os.path.relpath(f, 'src/main/java') for f in first}
    grown = sorted(rel(p) for p in excluded if rel(p) not in listed)
    added = [g for g in grown if g not in first]
    if added:
        print('new files that do not compile yet (listed until they do): ' + ' '.join(added))
    grown = [g for g in grown if g in first]
    if grown and not init:
        for g in grown:
            print('\n'.join(errors[os.path.join(SRC, g)][:40]))
        sys.exit('these files are off the list and do not compile: ' + ' '.join(grown))
    lines = ''.join('\n            ' + k[0] for k in kept)
    lines += ''.join('\n            <exclude>%s</exclude>' % rel(p) for p in sorted(excluded))
    pom = re.sub(r'<excludes>.*?</excludes>', '<excludes>' + lines + '\n          </excludes>', pom, flags=re.S)
    open(POM, 'w', encoding='utf-8').write(pom)
    print('%d of %d files compile; %d excluded' % (len(main_src) - len(excluded), len(main_src), len(excluded)))


if __name__ == '__main__':
    main()
