#!/usr/bin/env bash
# Lists the compiler errors of the whole tree, the files not yet in the build included:
# kotlinc's, then javac's over the Java files with Java stubs of the Kotlin code (kapt).
# Usage: build-support/errors.sh [out-dir]   (default target/errors); prints errors per file.
set -u
cd "$(dirname "$0")/.."
OUT=${1:-target/errors}
mkdir -p "$OUT"
: > "$OUT/none.txt"
mvn -B -o compile -Dnot.in.build="$PWD/$OUT/none.txt" > "$OUT/kotlin.log" 2>&1
grep -E '^\[ERROR\] /.*\.kt: \(' "$OUT/kotlin.log" | sed "s#^\[ERROR\] $PWD/target/app-src/##" | sort -u > "$OUT/errors-kotlin.txt"
mvn -B -o -Pkapt-stubs generate-sources -Dnot.in.build="$PWD/$OUT/none.txt" > "$OUT/kapt.log" 2>&1
find -L target/app-src target/generated-sources/r -name '*.java' > "$OUT/java-sources.txt"
find target/kaptStubs/compile -name '*.java' >> "$OUT/java-sources.txt"
rm -rf target/javac-check; mkdir -p target/javac-check
javac --release 17 -encoding UTF-8 -proc:none -nowarn -Xmaxwarns 0 -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW \
  -d target/javac-check -cp "$(cat target/classpath-compile.txt)" @"$OUT/java-sources.txt" > "$OUT/javac.log" 2>&1
grep -E '^target/app-src/.*\.java:[0-9]+: error' "$OUT/javac.log" | sed 's#^target/app-src/##' | sort -u > "$OUT/errors-java.txt"
cat "$OUT/errors-kotlin.txt" "$OUT/errors-java.txt" | sed -E 's/(\.kt|\.java)[:].*/\1/' | sort | uniq -c | sort -rn > "$OUT/per-file.txt"
echo "kotlin errors: $(wc -l < "$OUT/errors-kotlin.txt"), java errors: $(wc -l < "$OUT/errors-java.txt"), files: $(wc -l < "$OUT/per-file.txt") (see $OUT/)"
