#!/usr/bin/env bash
# Compiles src/main/AndroidManifest.xml and src/main/res, with the unpacked AARs' resources, through Debian's aapt
# into target/resources.apk, writes the library R classes (the app's own R.java files are given in the tree) and the
# test_config.properties through which Robolectric reads them.
# aapt here is version 1: the AARs' resources get a few mechanical fixes in a copy first.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/../.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
libres=$target/aar-res
gen=$target/generated-sources/r
rm -rf "$libres" "$gen" && mkdir -p "$libres" "$gen"

# AARs: each unpacked under target/aar/<name>/, its classes onto the class path (target/classes)
if [ "$(ls -l "$target/aar-files")" != "$(cat "$target/aar/.done" 2>/dev/null)" ]; then
  rm -rf "$target/aar" && mkdir -p "$target/aar" "$target/classes"
  python3 - "$target" <<'PY'
import sys, os, zipfile, io
target = sys.argv[1]
for name in sorted(os.listdir(os.path.join(target, 'aar-files'))):
    dest = os.path.join(target, 'aar', name[:-4])
    with zipfile.ZipFile(os.path.join(target, 'aar-files', name)) as aar:
        aar.extractall(dest, [n for n in aar.namelist() if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt')])
        for jar in [n for n in aar.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
            with zipfile.ZipFile(io.BytesIO(aar.read(jar))) as classes:
                classes.extractall(os.path.join(target, 'classes'), [n for n in classes.namelist()
                                    if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
PY
  ls -l "$target/aar-files" > "$target/aar/.done"
fi

resargs=() packages=()
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -d "$aar/res" ] || continue
  [ -n "$(ls -A "$aar/res")" ] || continue
  cp -r "$aar/res" "$libres/$name"
  # material 1.5+ <macro> tags, unknown to aapt 1: each @macro/ reference takes the macro's value
  python3 - "$libres/$name" <<'PY'
import os, re, sys
macros, files = {}, []
for folder, _, names in os.walk(sys.argv[1]):
    files += [os.path.join(folder, n) for n in names if n.endswith('.xml')]
for f in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
if macros:
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
PY
  # library layouts refer with @id/ to ids that they define further down
  find "$libres/$name" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
  # format= on android: attributes inside declare-styleable
  { grep -rl 'declare-styleable' "$libres/$name" || true; } | xargs -r sed -i -E 's/(<attr name="android:[A-Za-z]+")[^/>]*format="[^"]*"/\1/g; s/<attr format="[^"]*" (name="android:)/<attr \1/g'
  # <id name=".."/> in values, which aapt 1 reads as <item type="id" name=".."/>
  { grep -rl '<id name=' "$libres/$name" || true; } | xargs -r sed -i -E 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g'
  # a fraction given as <dimen>
  { grep -rl '%</dimen>' "$libres/$name" || true; } | xargs -r sed -i -E 's/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g'
  # android:lStar is newer than the API 29 framework aapt knows
  { grep -rl 'lStar' "$libres/$name" || true; } | xargs -r sed -i '/android:lStar/d'
  resargs+=(-S "$libres/$name")
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'me.zensazo.main' | paste -sd: -)

python3 "$root/src/build/public.py" "$root"
aapt package -f -m --auto-add-overlay --no-version-vectors --max-res-version 29 \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${resargs[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$gen" -F "$target/resources.apk"
# the app's own R classes are given in the tree
rm -f "$gen/me/zensazo/main/R.java"
# android:lStar (0x01010647, API 31) was taken out of the styleables above; the runtime's framework has it, and
# androidx reads ColorStateListItem_android_lStar: put it back in each generated ColorStateListItem, in id order
python3 - "$gen" <<'PY'
import os, re, sys
for folder, _, names in os.walk(sys.argv[1]):
    if 'R.java' not in names:
        continue
    path = os.path.join(folder, 'R.java')
    text = open(path, encoding='utf-8').read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        continue
    ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))] + [0x01010647]
    ids.sort()
    at = ids.index(0x01010647)
    text = text.replace(m.group(0), m.group(1) + ', '.join('0x%08x' % v for v in ids) + ' }')
    def shift(f):
        return '%s%d;' % (f.group(1), int(f.group(2)) + (1 if int(f.group(2)) >= at else 0))
    text = re.sub(r'(public static final int ColorStateListItem_\w+ ?= ?)(\d+);', shift, text)
    text = text.replace('public static final int ColorStateListItem_android_color',
                        'public static final int ColorStateListItem_android_lStar=%d;\n        public static final int ColorStateListItem_android_color' % at)
    open(path, 'w', encoding='utf-8').write(text)
PY

config=$target/robolectric-config/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=me.zensazo.main
PROPS
