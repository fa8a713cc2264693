#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource that src/main/res defines, pinned to the id that the
given R.java files (me.zensazo.main, then me.zensazo.messagekit) hold for it, so that aapt's ids meet the code's."""
import os, re, sys

root = sys.argv[1]
java = os.path.join(root, 'src/main/java/me/zensazo')
res = os.path.join(root, 'src/main/res')

ids = {}
for rfile in ('messagekit/R.java', 'main/R.java'):
    rtype = None
    for line in open(os.path.join(java, rfile), encoding='utf-8'):
        m = re.search(r'class (\w+) \{', line)
        if m:
            rtype = m.group(1)
            continue
        m = re.search(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
        if m and rtype:
            ids[(rtype, m.group(1))] = int(m.group(2), 0)

defined = set()
value_tags = {'string': 'string', 'color': 'color', 'style': 'style', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer'}
for folder in sorted(os.listdir(res)):
    rtype = folder.split('-')[0]
    for name in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, name)
        text = open(path, encoding='utf-8', errors='replace').read() if name.endswith('.xml') else ''
        if rtype == 'values':
            if name == 'public.xml':
                continue
            for tag, rname in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                if tag in value_tags:
                    defined.add((value_tags[tag], rname))
                elif tag == 'item':
                    m = re.search(r'<item\s+name="%s"\s+type="(\w+)"' % re.escape(rname), text) or \
                        re.search(r'<item\s+type="(\w+)"\s+name="%s"' % re.escape(rname), text)
                    if m:
                        defined.add((m.group(1), rname))
        else:
            defined.add((rtype, name.split('.')[0]))
        for rid in re.findall(r'@\+id/(\w+)', text):
            defined.add(('id', rid))

lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by src/build/public.py from the R.java files; do not edit. -->', '<resources>']
for rtype, name in sorted(defined):
    value = ids.get((rtype, name.replace('.', '_')))
    if value is not None:
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (rtype, name, value))
# ids that layouts make with @+id/ are not yet defined when aapt 1 reads public.xml: define them here
lines += ['    <item type="id" name="%s" />' % name for rtype, name in sorted(defined) if rtype == 'id']
lines.append('</resources>')
open(os.path.join(res, 'values/public.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
