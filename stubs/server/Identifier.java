/*
 * Part of the stand-in API server: stands in for the fish recognition model, which can't be had.
 * The answer is computed from the photo's bytes (SHA-256) over the species the app ships, so the
 * same photo always gets the same answer, different photos mostly different ones, and about one
 * photo in six is "not a fish". Protected species come back with the protection info.
 */
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.internal.JsonText;

final class Identifier {
    final List<Map<String, Object>> species = new ArrayList<>();

    @SuppressWarnings("unchecked")
    Identifier(Path speciesFile) throws IOException {
        Map<String, Object> file = (Map<String, Object>) JsonText.parse(Files.readString(speciesFile, StandardCharsets.UTF_8));
        species.addAll((List<Map<String, Object>>) file.get("species"));
        if (species.size() < 3) {
            throw new IOException("too few species in " + speciesFile);
        }
    }

    Map<String, Object> find(String id) {
        for (Map<String, Object> s : species) {
            if (s.get("id").equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** The IdentifyResponse fields for a photo, without the quota. */
    Map<String, Object> identify(byte[] photo) {
        byte[] h;
        try {
            h = MessageDigest.getInstance("SHA-256").digest(photo);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        List<Object> candidates = new ArrayList<>();
        boolean fish = (h[0] & 0xff) % 6 != 0;
        answer.put("isFish", fish);
        answer.put("candidates", candidates);
        if (!fish) {
            answer.put("notes", "没看到鱼，换个角度把鱼拍全再试");
            return answer;
        }
        int n = species.size();
        int first = Math.floorMod(((h[1] & 0xff) << 8) | (h[2] & 0xff), n);
        int second = (first + 1 + (h[3] & 0xff) % (n - 1)) % n;
        int third = second;
        for (int k = 0; third == first || third == second; k++) {
            third = ((h[4] & 0xff) + k) % n;
        }
        double top = 0.45 + (h[5] & 0xff) / 255.0 * 0.5;
        double next = (1 - top) * (0.3 + (h[6] & 0xff) / 255.0 * 0.4);
        double[] confidence = {top, next, (1 - top - next) / 2};
        int[] picks = {first, second, third};
        for (int i = 0; i < 3; i++) {
            Map<String, Object> s = species.get(picks[i]);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("speciesId", s.get("id"));
            c.put("name", s.get("name"));
            c.put("confidence", Math.round(confidence[i] * 1000) / 1000.0);
            c.put("rawName", s.get("scientificName"));
            candidates.add(c);
        }
        Map<String, Object> s = species.get(first);
        answer.put("uncertain", top < 0.6);
        double common = ((Number) s.get("commonLength")).doubleValue();
        double size = 0.6 + (h[7] & 0xff) / 255.0 * 0.7;
        answer.put("lengthCm", Map.of("min", Math.round(common * size * 0.85), "max", Math.round(common * size * 1.15)));
        String level = (String) s.get("protectionLevel");
        if (!"none".equals(level)) {
            Map<String, Object> protection = new LinkedHashMap<>();
            protection.put("level", level);
            protection.put("message", s.get("name") + "是国家" + ("first".equals(level) ? "一" : "二")
                    + "级保护野生动物，请立即放生，不要带走");
            answer.put("protection", protection);
        }
        return answer;
    }
}
