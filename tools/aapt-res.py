#!/usr/bin/env python3
"""Android resource step of the Maven build (what the Android Gradle plugin would do).

usage: aapt-res.py AARS_DIR APP_DIR
AARS_DIR holds the unzipped AARs (libs module). Debian's aapt compiles src/main/res together with
each AAR's res/ into R.java for the app and every library package (target/generated-sources/r)
and into the resource apk (target/resources.ap_) that Robolectric loads through
com/android/tools/test_config.properties on the test classpath.
"""
import os, re, shutil, subprocess, sys, xml.etree.ElementTree as ET

aars, app = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
root = os.path.dirname(app)
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
target = os.path.join(app, 'target')
work = os.path.join(target, 'aapt')
shutil.rmtree(work, ignore_errors=True)
ANDROID = '{http://schemas.android.com/apk/res/android}'

def fix(text):
    # aapt 1 rejects parts of AGP-built resources: bare <id/> and format on android: attrs.
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    return re.sub(r'<attr [^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)

res_dirs, packages, ids = [os.path.join(root, 'src/main/res')], [], set()
for name in sorted(os.listdir(aars)):
    src = os.path.join(aars, name, 'res')
    if not os.path.isdir(src) or not os.listdir(src):
        continue
    dst = os.path.join(work, 'res', name)
    shutil.copytree(src, dst, ignore=shutil.ignore_patterns('navigation'))
    for d, _, files in os.walk(dst):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(d, f)
                with open(p, encoding='utf-8') as h:
                    text = h.read()
                with open(p, 'w', encoding='utf-8') as h:
                    h.write(fix(text))
    res_dirs.append(dst)
    packages.append(ET.parse(os.path.join(aars, name, 'AndroidManifest.xml')).getroot().get('package'))

# Every @id/x that is referenced before a @+id/x declares it gets a plain id item.
for res in res_dirs:
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                with open(os.path.join(d, f), encoding='utf-8') as h:
                    ids.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', h.read()))
values = os.path.join(work, 'ids', 'values')
os.makedirs(values)
with open(os.path.join(values, 'ids.xml'), 'w') as h:
    h.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
       '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen, '-F', apk,
       '--extra-packages', ':'.join(sorted(set(packages)))]
for res in res_dirs + [os.path.dirname(values)]:
    cmd += ['-S', res]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as h:
    h.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
            % (manifest, apk, ET.parse(manifest).getroot().get('package')))
