set -e
b=build;l=$b/l;m=src/main;c=node_modules/@capacitor/android/capacitor/$m
npm i --no-save --prefix . @capacitor/android@6.2.1
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=$b
java -jar $b/ivy-2.5.2.jar -ivy ivy.xml -retrieve "$l/[artifact]-[revision].[ext]"
for a in $l/*.aar;do d=${a%.aar};unzip -qo $a -d $d;[ -d $d/res ]&&aapt2 compile --dir $d/res -o $d.zip;done
aapt2 compile --dir $c/res -o $b/c.zip
aapt2 link -o $b/app.apk -I $l/android-all*.jar --manifest $m/AndroidManifest.xml -A $m/assets -A $c/assets --java $b/g --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $l/*/AndroidManifest.xml|paste -sd:) $l/*.zip $b/c.zip
p="$l/*:$(echo $l/*/classes.jar|tr ' ' :):$b/c"
javac -d $b/c -cp "$p" $(find src $c/java $b/g -name '*.java')
mkdir -p $b/c/com/android/tools
printf "android_resource_apk=$PWD/$b/app.apk\nandroid_merged_manifest=$PWD/$m/AndroidManifest.xml">$b/c/com/android/tools/test_config.properties
java -cp "$p" org.junit.runner.JUnitCore com.brirovel.diary.MainActivityTest
