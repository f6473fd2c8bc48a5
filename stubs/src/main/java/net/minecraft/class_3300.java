// Stand-in: resource manager; one pack per class path root holding data/, data packs (pack.mcmeta) on top.
package net.minecraft;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;

public record class_3300(List<Path> roots) {
    public static class_3300 ofClassPath(ClassLoader loader) {
        List<Path> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources("data"))) {
                String text = url.toString();
                roots.add(text.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(URI.create(text.substring(4, text.indexOf("!/"))))).getPath("/")
                        : Path.of(URI.create(text)).getParent());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        roots.sort(Comparator.comparing(root -> Files.exists(root.resolve("pack.mcmeta"))));
        return new class_3300(roots);
    }

    public List<class_3298> method_14489(class_2960 id) {
        String path = "data/" + id.method_12836() + "/" + id.method_12832();
        return roots.stream().filter(root -> Files.isRegularFile(root.resolve(path))).map(root -> new class_3298(root.toUri().toString(), root.resolve(path))).toList();
    }

    public Map<class_2960, List<class_3298>> method_41265(String directory, Predicate<class_2960> filter) {
        Map<class_2960, List<class_3298>> found = new TreeMap<>();
        for (Path root : roots) {
            try (Stream<Path> files = Files.walk(root.resolve("data"))) {
                for (Path file : files.filter(Files::isRegularFile).sorted().toList()) {
                    String[] parts = root.resolve("data").relativize(file).toString().replace('\\', '/').split("/", 2);
                    class_2960 id = class_2960.method_60655(parts[0], parts[1]);
                    if (parts[1].startsWith(directory + "/") && filter.test(id))
                        found.computeIfAbsent(id, k -> new ArrayList<>()).add(new class_3298(root.toUri().toString(), file));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return found;
    }
}
