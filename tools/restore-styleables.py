#!/usr/bin/env python3
"""Put back into the generated R.java files the framework attributes that sanitize-res.py dropped
from the AARs' declare-styleables because aapt1's framework (API 29) lacks them (android:lStar).
Library code reads them at run time (androidx.core's ColorStateListInflaterCompat reads
R.styleable.ColorStateListItem_android_lStar); Robolectric's framework (API 35) knows them.
usage: restore-styleables.py <generated-r-dir> <R.txt>...
"""
import pathlib, re, sys
gen = pathlib.Path(sys.argv[1])
want = {}  # styleable -> {attr name: framework id}
for t in sys.argv[2:]:
    s = pathlib.Path(t).read_text()
    arrays = {m[0]: m[1].replace(",", " ").split() for m in re.findall(r"int\[\] styleable (\w+) \{([^}]*)\}", s)}
    for name, attr, idx in re.findall(r"int styleable ((?:\w+?))_android_(\w+) (\d+)", s):
        if name in arrays:
            want.setdefault(name, {})[attr] = int(arrays[name][int(idx)], 16)
for f in gen.rglob("R.java"):
    s = o = f.read_text()
    for name, attrs in want.items():
        m = re.search(r"(int\[\] %s = \{)([^}]*)(\})" % name, s)
        if not m:
            continue
        old = [int(x, 16) for x in m.group(2).replace(",", " ").split()]
        missing = {a: i for a, i in attrs.items() if not re.search(r"int %s_android_%s\b" % (name, a), s)}
        if not missing:
            continue
        new = sorted(set(old) | set(missing.values()))
        s = s[:m.start(2)] + "\n            " + ", ".join("0x%08x" % i for i in new) + "\n        " + s[m.end(2):]
        s = re.sub(r"(int %s_(\w+) = )(\d+);" % name, lambda k: "%s%d;" % (k.group(1), new.index(old[int(k.group(3))])), s)
        add = "".join("        public static final int %s_android_%s = %d;\n" % (name, a, new.index(i)) for a, i in missing.items())
        k = s.index("int[] %s = {" % name)
        k = s.rindex("\n", 0, k) + 1
        s = s[:k] + add + s[k:]
    if s != o:
        f.write_text(s)
