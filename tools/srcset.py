#!/usr/bin/env python3
"""Lays out the sources that the build compiles: every .kt/.java under src/main/java and stubs/,
less the files that the README's section "Left out of the build" names (one line a file, the path
in backticks). Each kept file is linked into <out>/<path>, so kotlinc and javac see one tree.
usage: srcset.py <project-basedir> <out-dir>"""
import os, re, shutil, sys

base, out = sys.argv[1], sys.argv[2]
readme = open(os.path.join(base, 'README.md'), encoding='utf-8').read()
m = re.search(r'^## Left out of the build\n(.*?)(?=^## |\Z)', readme, re.M | re.S)
left_out = set(re.findall(r'^- `([^`]+)`', m.group(1), re.M)) if m else set()
shutil.rmtree(out, ignore_errors=True)
kept = 0
for root in ('src/main/java', 'stubs'):
    for d, _, files in os.walk(os.path.join(base, root)):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            rel = os.path.relpath(os.path.join(d, f), base)
            if rel in left_out:
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(base, rel)), dst)
            kept += 1
print(f'srcset: {kept} files compiled, {len(left_out)} left out')
