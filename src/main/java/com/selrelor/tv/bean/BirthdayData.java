package com.selrelor.tv.bean;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Read as an object from the user profile; a birthday not set comes as an empty string, as the
 * profile's sample shows, and reads as null. No member of it is read yet.
 */
@JsonAdapter(BirthdayData.Adapter.class)
public class BirthdayData {

    static class Adapter extends TypeAdapter<BirthdayData> {
        @Override
        public void write(JsonWriter out, BirthdayData value) throws IOException {
            out.beginObject().endObject();
        }

        @Override
        public BirthdayData read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            in.skipValue();
            return token == JsonToken.BEGIN_OBJECT ? new BirthdayData() : null;
        }
    }
}
