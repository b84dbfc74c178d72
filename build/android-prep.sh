#!/usr/bin/env bash
# Runs inside the Maven build (exec-maven-plugin, phase generate-sources), after maven-dependency-plugin
# has copied every AAR (transitively, compile + test scope) to target/aar-files/.
#  1. unzips each AAR to target/aar/<group.artifact>/ and explodes its classes.jar (and libs/*.jar) into
#     target/classes, which puts the AAR classes on kotlinc's, javac's and surefire's class path
#  2. rewrites what aapt v1 (Debian's, Android 10) rejects in AAR res/ (written for aapt2), stages the app res/
#  3. aapt package against framework-res.apk (API 29) -> target/android/resources.ap_ (for Robolectric),
#     target/android/R.txt and the app R.java
#  4. writes R.java for the extra app R packages (copies of the app R) and for each library (its own R.txt
#     symbols with the merged ids)
#  5. copies src/main/java to target/app-src, less the files named in build/excluded-sources.txt (see README)
# Needs: bash, aapt, android-framework-res, unzip, perl, awk, sed (apt-get install -y aapt android-framework-res unzip)
# usage: android-prep.sh BASEDIR BUILDDIR FRAMEWORK_APK EXTRA_R_PACKAGES(colon-separated) EXCLUDED_SOURCES_FILE APPTYPE
set -euo pipefail
BASE=$1 OUT=$2 FW=$3 EXTRA=${4:-} EXCLUDED=${5:-$1/build/excluded-sources.txt} APPTYPE=${6:-1}
AAR_DIR=$OUT/aar CLASSES=$OUT/classes RDIR=$OUT/generated-sources/r AP=$OUT/android/resources.ap_

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

explode() { # jar -> dir
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$RDIR" "$AAR_DIR"; mkdir -p "$CLASSES" "$RDIR" "$(dirname "$AP")" "$AAR_DIR"
for f in "$OUT"/aar-files/*.aar; do
  d="$AAR_DIR/$(basename "$f" .aar)"; mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]  # 11 = some names absent
done
# AAR res/ is written for aapt2; rewrite the few constructs aapt v1 rejects (perl is in every Debian):
#  <id name="x"/>                      -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format=".." name="android:x"/> -> <attr name="android:x"/>    ("Attribute "android:x" has already been defined")
find "$AAR_DIR" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
'

# --- modern AARs (material >= 1.6, core >= 1.7) ---
# drop resource folders for API > 29 (framework-res.apk is API 29)
find "$AAR_DIR" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
# aapt2 <macro>: inline them
for d in "$AAR_DIR"/*/; do
  grep -rqs '<macro ' "$d/res" || continue
  perl -MFile::Find -e '
    my $root = shift; my (%m, @files);
    find(sub { push @files, $File::Find::name if /\.xml$/ }, $root);
    sub slurp { local $/; open my $h, "<", $_[0] or die; my $s = <$h>; close $h; $s }
    for my $f (@files) { my $s = slurp($f); while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 } }
    for my $f (@files) {
      my $s = slurp($f); my $o = $s;
      $s =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
      for (1..3) { $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
      if ($s ne $o) { open my $h, ">", $f or die; print $h $s; close $h }
    }' "$d/res"
done
# android:lStar (API 31): keep the R field name <Styleable>_android_lStar with an app attr "android_lStar"; drop uses
find "$AAR_DIR" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
  s{\s+android:lStar="[^"]*"}{}g;
  s{<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
'

# aapt v1 knows no res/navigation type ("invalid resource directory name ... navigation"):
# stage the app's res/, move navigation*/ to xml*/ and rewrite @navigation/ to @xml/ (an R.navigation alias is added below)
APPRES=$OUT/android/res-app
rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
navnames=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$APPRES/xml${nd##*/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do n=$(basename "$f" .xml); navnames+=("$n"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
sed -i "s#<string name=\"APPTYPE\">[^<]*<#<string name=\"APPTYPE\">$APPTYPE<#" "$APPRES/values/strings.xml"
{ grep -rl "@navigation/" "$APPRES" || true; } | xargs -r sed -i "s#@navigation/#@xml/#g"
res_args=(-S "$APPRES")
libs=()
for d in "$AAR_DIR"/*/; do
  d=${d%/}
  [ -f "$d/classes.jar" ] && explode "$d/classes.jar" "$CLASSES"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && explode "$j" "$CLASSES"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # a library R class is needed only where the library has resources of its own (non-empty R.txt)
  [ -s "$d/R.txt" ] && libs+=("$d")
done
# aapt v1 resolves @id/x only if x was already declared (aapt2 accepts forward references, as in
# <navigation app:startDestination="@id/home"> before <fragment android:id="@+id/home">): declare every @+id up front
IDS=$OUT/android/res-ids
rm -rf "$IDS"; mkdir -p "$IDS/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for a in "${res_args[@]}"; do [ "$a" = -S ] || echo "$a"; done | xargs grep -rhoE '@\+id/[A-Za-z0-9_.]+' | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/values/ids.xml"
res_args+=(-S "$IDS")
[ -d "$BASE/src/main/assets" ] && res_args+=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$FW" \
  -J "$RDIR" \
  --output-text-symbols "$OUT/android" \
  -F "$AP"

# R classes. aapt's --extra-packages would write the full R (2 MB each) for every package; instead:
#  - extra app packages (other modules' R packages): a copy of the app R
#  - each library: only the symbols of its own R.txt, with the ids/indices of the merged R.txt
APPPKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
APPR="$RDIR/${APPPKG//.//}/R.java"
# R.navigation.<name> = R.xml.<name>, so code keeps using R.navigation
if [ ${#navnames[@]} -gt 0 ]; then
  for r in "$APPR"; do
    cls="  public static final class navigation {"
    for n in $(printf '%s\n' "${navnames[@]}" | sort -u); do
      id=$(awk -v n="$n" '/public static final class xml/ {x=1} x && $0 ~ "int "n"=" {sub(/.*=/,""); sub(/;.*/,""); print; exit}' "$r")
      cls+=" public static final int $n=$id;"
    done
    # append the nested class before the closing brace of R
    sed -i '$ d' "$r"; printf '%s }\n}\n' "$cls" >> "$r"
  done
fi
for p in ${EXTRA//:/ }; do
  mkdir -p "$RDIR/${p//.//}"
  sed "1,/^package /s/^package .*;/package $p;/" "$APPR" > "$RDIR/${p//.//}/R.java"
done
for d in "${libs[@]}"; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ "$p" = "$APPPKG" ] && continue
  mkdir -p "$RDIR/${p//.//}"
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3; if (k in val) body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n"; else miss++ }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (c in body) { print "  public static final class " c " {"; printf "%s", body[c]; print "  }" }
      print "}"
    }' "$OUT/android/R.txt" "$d/R.txt" > "$RDIR/${p//.//}/R.java"
done


SRC=$OUT/app-src
rm -rf "$SRC"; cp -r "$BASE/src/main/java" "$SRC"
{ grep -v '^\s*\(#\|$\)' "$EXCLUDED" || true; } | while read -r x; do rm -rf "${SRC:?}/$x"; done

echo "android-prep: $(( ${#res_args[@]} / 2 )) res dirs, ${#libs[@]} library R classes, resources: $AP"
