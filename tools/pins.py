#!/usr/bin/env python3
"""Writes a public.xml that pins the ids of the committed module R.java files, for each resource
that src/main/res defines, so that aapt gives those resources the numbers the code was built with.
attr and anim are left to aapt: aapt1 always puts attr at type 0x01 (see README), so with --check
it compares their committed numbers with the R.java aapt wrote and fails on a difference.
usage: pins.py <src/main/java> <src/main/res> <out public.xml>
       pins.py --check <src/main/java> <src/main/res> <aapt's R.java>"""
import glob, os, re, sys

check = sys.argv[1] == '--check'
java, res, out = sys.argv[1 + check:4 + check]
SKIP = {'attr', 'anim', 'styleable'}

def defined():
    have = set()
    for path in glob.glob(os.path.join(res, '*', '*.xml')) + glob.glob(os.path.join(res, '*', '*.*')):
        folder = os.path.basename(os.path.dirname(path))
        kind = folder.split('-')[0]
        name = os.path.basename(path).split('.')[0]
        if kind != 'values':
            have.add((kind, name))
        if path.endswith('.xml'):
            text = open(path, encoding='utf-8').read()
            have.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
            if kind == 'values':
                for tag, n in re.findall(r'<(\w+(?:-\w+)?)\s[^>]*?name="([\w.]+)"', text):
                    if tag == 'item':
                        continue
                    t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    have.add((t, n.replace('.', '_')))
                have.update(('id', n) for n in re.findall(r'<item[^>]*type="id"[^>]*name="(\w+)"', text))
                have.update(('id', n) for n in re.findall(r'<item[^>]*name="(\w+)"[^>]*type="id"', text))
    return have

def ids(files):
    found = {}
    for f in files:
        kind = None
        for line in open(f, encoding='utf-8'):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m:
                found[(kind, m.group(1))] = int(m.group(2), 0)
    return found

have = defined()
committed = ids(glob.glob(os.path.join(java, 'com/elrivia/*/R.java')))
if check:
    given = ids([out])
    wrong = [f'R.{k}.{n}: committed 0x{v:08x}, aapt gave 0x{given[(k, n)]:08x}'
             for (k, n), v in sorted(committed.items()) if k in ('attr', 'anim') and given.get((k, n), v) != v]
    if wrong:
        sys.exit('module R.java numbers differ from aapt\'s; set them to aapt\'s:\n' + '\n'.join(wrong))
    sys.exit(0)
pins = {key: v for key, v in committed.items() if key[0] not in SKIP and key in have}
os.makedirs(os.path.dirname(out), exist_ok=True)
with open(out, 'w', encoding='utf-8') as w:
    w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, name), v in sorted(pins.items(), key=lambda p: p[1]):
        if kind == 'id':  # aapt1 pins an id only where a values file declares it
            w.write(f'    <item type="id" name="{name}"/>\n')
        w.write(f'    <public type="{kind}" name="{name}" id="0x{v:08x}"/>\n')
    w.write('</resources>\n')
