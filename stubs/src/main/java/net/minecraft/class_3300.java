// Stand-in for Minecraft's resource manager (class_3300): each class path root holding data/ is one pack, later roots on top.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_3300 {
    private final List<Path> roots;

    public class_3300(List<Path> roots) { this.roots = List.copyOf(roots); }

    public static class_3300 ofClassPath(ClassLoader loader) {
        List<Path> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources("data"))) {
                String text = url.toString();
                roots.add(text.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(URI.create(text.substring(4, text.indexOf("!/")))), (ClassLoader) null).getPath("/")
                        : Path.of(url.toURI()).getParent());
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list the class path packs", e);
        }
        return new class_3300(roots);
    }

    public List<class_3298> method_14489(class_2960 id) {
        List<class_3298> stack = new ArrayList<>();
        for (Path root : roots) {
            Path file = root.resolve("data").resolve(id.method_12836()).resolve(id.method_12832());
            if (Files.isRegularFile(file))
                stack.add(new class_3298(root.toUri().toString(), file));
        }
        return stack;
    }

    public Map<class_2960, class_3298> method_14488(String directory, Predicate<class_2960> filter) {
        Map<class_2960, class_3298> top = new TreeMap<>();
        method_41265(directory, filter).forEach((id, stack) -> top.put(id, stack.getLast()));
        return top;
    }

    public Map<class_2960, List<class_3298>> method_41265(String directory, Predicate<class_2960> filter) {
        Map<class_2960, List<class_3298>> found = new TreeMap<>();
        for (Path root : roots) {
            try (Stream<Path> namespaces = Files.list(root.resolve("data"))) {
                for (Path namespace : namespaces.toList()) {
                    if (!Files.isDirectory(namespace.resolve(directory)))
                        continue;
                    try (Stream<Path> files = Files.walk(namespace.resolve(directory))) {
                        for (Path file : files.filter(Files::isRegularFile).sorted().toList()) {
                            class_2960 id = class_2960.method_60655(namespace.getFileName().toString().replace("/", ""), namespace.relativize(file).toString().replace('\\', '/'));
                            if (filter.test(id))
                                found.computeIfAbsent(id, k -> new ArrayList<>()).add(new class_3298(root.toUri().toString(), file));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
