#!/usr/bin/env python3
"""Android build steps that Maven has no plug-in for (run by exec-maven-plugin at generate-sources).

- mirrors src/main/java into target/app-src, less the files the pom excludes;
- unpacks the classes of every locked AAR into target/classes (test scope: target/test-classes);
- merges the app manifest with the AARs' manifests;
- runs Debian's aapt over src/main/res and every AAR's res/ into target/resources.ap_, with R classes
  for every library package; the app keeps its own R.java, and the build fails where aapt's ids differ;
- writes com/android/tools/test_config.properties, which Robolectric reads.
"""
import argparse, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.welbeno.reader'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
TOOLS_NS = 'http://schemas.android.com/tools'


def locked(repo):
    """(group, artifact, version, type, scope, path) of each artifact in the pom's lock block."""
    pom = open(os.path.join(ROOT, 'pom.xml'), encoding='utf-8').read()
    block = pom[pom.index('<!-- BEGIN LOCK'):pom.index('<!-- END LOCK')]
    out = []
    for dep in re.findall(r'<dependency>(.*?)</dependency>', block, re.S):
        get = lambda tag, d=dep: (re.search(f'<{tag}>([^<]+)</{tag}>', d) or [None, None])[1]
        g, a, v = get('groupId'), get('artifactId'), get('version')
        t, scope = get('type') or 'jar', get('scope') or 'compile'
        path = os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.{t}')
        out.append((g, a, v, t, scope, path))
    return out


def mirror_sources(excludes):
    src, dst = os.path.join(ROOT, 'src/main/java'), os.path.join(TARGET, 'app-src')
    wanted = set()
    for base, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(base, f), src)
            if rel not in excludes:
                wanted.add(rel)
    missing = excludes - wanted - {r for r in excludes if os.path.exists(os.path.join(src, r))}
    if missing:
        sys.exit('excluded files that do not exist: ' + ', '.join(sorted(missing)))
    for base, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(base, f), dst)
            if rel not in wanted and not rel.startswith('generated-r/'):
                os.remove(os.path.join(base, f))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)


def unpack_classes(jar, out, tag, services):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/'):
                continue
            if name.startswith('META-INF/services/'):
                services.setdefault((out, name), []).append(z.read(name))
                continue
            target = name
            if name.startswith('META-INF/') and name.endswith('.kotlin_module'):
                target = f'META-INF/{tag}-{os.path.basename(name)}'
            elif name.startswith('META-INF/') and not name.endswith('.version'):
                continue
            path = os.path.join(out, target)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(z.read(name))


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))


def drop_unknown_android_attrs(elem, known):
    for k in list(elem.attrib):
        if k.startswith('{%s}' % ANDROID_NS) and k.split('}')[1] not in known:
            del elem.attrib[k]
        elif k.startswith('{%s}' % TOOLS_NS):
            del elem.attrib[k]


def rewrite_values(text, known, dropped):
    """aapt1 reads an older values format: rewrite what it cannot parse."""
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    for tag in ('overlayable', 'macro', 'staging-public-group', 'staging-public-group-final'):
        text = re.sub(rf'<{tag}\b[^>]*/>', '', text)
        text = re.sub(rf'<{tag}\b.*?</{tag}>', '', text, flags=re.S)

    def styleable(m):
        name, body = m.group(1), m.group(2)
        def attr(a):
            if a.group(1) not in known:
                dropped.setdefault(name, []).append(a.group(1))
                return ''
            return a.group(0)
        return m.group(0).replace(body, re.sub(r'<attr\s+name="android:(\w+)"\s*/>', attr, body))
    text = re.sub(r'<declare-styleable\s+name="([\w.]+)"\s*>(.*?)</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text, flags=re.S)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*/>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)
    return text


def rewrite_xml(text, known):
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)


def prepare_aar(path, tag, known, dropped):
    out = os.path.join(TARGET, 'aars', tag)
    stamp = os.path.join(out, '.stamp')
    if not os.path.exists(stamp) or open(stamp).read() != path:
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(path) as z:
            z.extractall(out)
        res = os.path.join(out, 'res')
        for base, _, files in os.walk(res):
            for f in files:
                p = os.path.join(base, f)
                if not f.endswith('.xml'):
                    continue
                text = open(p, encoding='utf-8').read()
                folder = os.path.basename(base)
                text = rewrite_values(text, known, {}) if folder.startswith('values') else rewrite_xml(text, known)
                open(p, 'w', encoding='utf-8').write(text)
        open(stamp, 'w').write(path)
    # the styleable attributes dropped above are recorded anew on every run
    res = os.path.join(out, 'res')
    if os.path.isdir(res):
        with zipfile.ZipFile(path) as z:
            for name in z.namelist():
                if re.match(r'res/values[^/]*/.*\.xml$', name):
                    rewrite_values(z.read(name).decode('utf-8'), known, dropped)
    return out


def merge_manifests(app_manifest, aar_manifests, known):
    ET.register_namespace('android', ANDROID_NS)
    ET.register_namespace('tools', TOOLS_NS)
    app = ET.parse(app_manifest).getroot()
    application = app.find('application')
    perms = {(p.tag, p.get('{%s}name' % ANDROID_NS)) for p in app.findall('uses-permission')}
    components = {(c.tag, c.get('{%s}name' % ANDROID_NS)): c for c in application}
    for path in aar_manifests:
        text = open(path, encoding='utf-8').read().replace('${applicationId}', APP_PACKAGE)
        root = ET.fromstring(text)
        for p in root.findall('uses-permission') + root.findall('permission'):
            name = (p.tag, p.get('{%s}name' % ANDROID_NS))
            if name not in perms:
                perms.add(name)
                app.insert(0, p)
        lib_app = root.find('application')
        if lib_app is None:
            continue
        for c in lib_app:
            if c.get('{%s}node' % TOOLS_NS) == 'remove':
                continue
            key = (c.tag, c.get('{%s}name' % ANDROID_NS))
            if key in components:
                have = {m.get('{%s}name' % ANDROID_NS) for m in components[key]}
                for m in c:
                    if m.get('{%s}name' % ANDROID_NS) not in have and m.get('{%s}node' % TOOLS_NS) != 'remove':
                        components[key].append(m)
                continue
            components[key] = c
            application.append(c)
    for e in list(application):
        for m in list(e):
            if m.get('{%s}node' % TOOLS_NS) == 'remove':
                e.remove(m)
    for e in app.iter():
        drop_unknown_android_attrs(e, known)
    out = os.path.join(TARGET, 'AndroidManifest.xml')
    ET.ElementTree(app).write(out, encoding='utf-8', xml_declaration=True)
    return out


def r_fields(text):
    """{(class, field): value} of the int fields of an R.java."""
    fields, cls = {}, None
    for line in text.splitlines():
        m = re.search(r'class (\w+)\s*\{', line)
        if m:
            cls = m.group(1)
        m = re.search(r'static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and cls:
            fields[(cls, m.group(1))] = int(m.group(2), 0)
    return fields


def patch_styleables(r_java, dropped, attr_ids):
    """Put back the android:* attributes that aapt's old framework lacks into the styleable arrays."""
    text = open(r_java, encoding='utf-8').read()
    for styleable, attrs in dropped.items():
        name = styleable.replace('.', '_')
        m = re.search(rf'public static final int\[\] {name} = \{{([^}}]*)\}};', text)
        if not m:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
        index = {}
        for f, i in re.findall(rf'public static (?:final )?int {name}_(\w+)\s*=\s*(\d+);', text):
            index[int(i)] = f
        entries = [(ids[i], index.get(i)) for i in range(len(ids))]
        for a in attrs:
            if a in attr_ids and ('android_' + a) not in index.values():
                entries.append((attr_ids[a], 'android_' + a))
        entries.sort()
        text = text.replace(m.group(0), f'public static final int[] {name} = {{ ' +
                            ', '.join('0x%08x' % e[0] for e in entries) + ' };')
        text = re.sub(rf'\n\s*public static (?:final )?int {name}_\w+\s*=\s*\d+;', '', text)
        fields = ''.join(f'\n        public static final int {name}_{f}={i};' for i, (_, f) in enumerate(entries) if f)
        text = text.replace(f'public static final int[] {name} = {{', fields.lstrip('\n') + '\n        public static final int[] ' + name + ' = {', 1)
    open(r_java, 'w', encoding='utf-8').write(text)


def android_attr_ids(artifacts):
    jar = next(p for (g, a, v, t, s, p) in artifacts if a == 'android-all')
    out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    return {n: int(v) for n, v in re.findall(r'int (\w+) = (-?\d+);', out)}


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--repo', required=True)
    ap.add_argument('--exclude', default='')
    args = ap.parse_args()
    excludes = set(args.exclude.split())
    os.makedirs(TARGET, exist_ok=True)
    mirror_sources(excludes)

    artifacts = locked(args.repo)
    artifacts.append(('org.robolectric', 'android-all', '15-robolectric-14663667-2', 'jar', 'provided',
                      os.path.join(args.repo, 'org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar')))
    known = framework_attrs()
    classes, test_classes = os.path.join(TARGET, 'classes'), os.path.join(TARGET, 'test-classes')
    res_dirs, manifests, packages, dropped, services = [], [], [], {}, {}
    stamp = os.path.join(TARGET, 'aars', '.unpacked')
    unpacked = dict(line.rsplit('\t', 1) for line in open(stamp).read().split('\n') if line) if os.path.exists(stamp) else {}
    # a class of ours compiled over a library class (same name) calls for unpacking the libraries anew
    fresh = not unpacked or any(not os.path.exists(os.path.join(TARGET, f)) or
                                str(os.stat(os.path.join(TARGET, f)).st_mtime_ns) != t for f, t in unpacked.items())
    if fresh:
        shutil.rmtree(classes, ignore_errors=True)
        shutil.rmtree(test_classes, ignore_errors=True)
    for (g, a, v, t, scope, path) in artifacts:
        if t != 'aar':
            continue
        tag = f'{g}.{a}'
        out = prepare_aar(path, tag, known, dropped)
        if fresh:
            dest = test_classes if scope == 'test' else classes
            libs = os.path.join(out, 'libs')
            jars = [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
            for jar in [os.path.join(out, 'classes.jar')] + jars:
                if os.path.exists(jar):
                    unpack_classes(jar, dest, tag, services)
        manifest = os.path.join(out, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            manifests.append(manifest)
            pkg = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read())
            if pkg and os.path.isdir(os.path.join(out, 'res')):
                packages.append(pkg.group(1))
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    if fresh:
        for (dest, name), parts in services.items():
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(b'\n'.join(p.rstrip(b'\n') for p in parts) + b'\n')
        unpacked = {os.path.relpath(os.path.join(b, f), TARGET): str(os.stat(os.path.join(b, f)).st_mtime_ns)
                    for d in (classes, test_classes) for b, _, fs in os.walk(d) for f in fs}
        open(stamp, 'w').write('\n'.join(f'{f}\t{t}' for f, t in unpacked.items()))
    # what earlier compiles wrote goes, so that no class of a file now excluded stays on the class path
    for d in (classes, test_classes):
        for base, _, files in os.walk(d):
            for f in files:
                if os.path.relpath(os.path.join(base, f), TARGET) not in unpacked:
                    os.remove(os.path.join(base, f))

    manifest = merge_manifests(os.path.join(ROOT, 'src/main/AndroidManifest.xml'), manifests, known)
    gen = os.path.join(TARGET, 'r-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-F', apk, '-J', gen, '-S', os.path.join(ROOT, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['--extra-packages', ':'.join(sorted(set(packages) - {APP_PACKAGE}))]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode != 0:
        sys.exit('aapt failed:\n' + run.stdout + run.stderr)

    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    theirs = r_fields(open(app_r, encoding='utf-8').read())
    ours = r_fields(open(os.path.join(ROOT, 'src/main/java', *APP_PACKAGE.split('.'), 'R.java'), encoding='utf-8').read())
    wrong = [f'{c}.{n}: R.java {v:#x}, aapt {theirs.get((c, n), 0):#x}' for (c, n), v in ours.items() if theirs.get((c, n)) != v]
    if wrong:
        sys.exit('R.java and the resources disagree (see src/main/res/values/public.xml):\n  ' + '\n  '.join(wrong))
    os.remove(app_r)
    attr_ids = android_attr_ids(artifacts)
    for base, _, files in os.walk(gen):
        for f in files:
            patch_styleables(os.path.join(base, f), dropped, attr_ids)
    dst = os.path.join(TARGET, 'app-src', 'generated-r')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(gen, dst)

    cfg = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\nandroid_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
