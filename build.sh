#!/bin/bash
# Does Gradle's work, then runs the test.
set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $cap/res -o target/lib/capacitor.zip
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  pkgs=$pkgs:$(grep -oP 'package="\K[^"]*' $d/AndroidManifest.xml)
done
aapt2 link -o target/app.ap_ -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  -R target/lib/*.zip -A src/main/assets -A $cap/assets --java target/r --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -d target/classes -cp "target/classes:target/lib/*" $(find $cap/java target/r -name '*.java')
mvn test
