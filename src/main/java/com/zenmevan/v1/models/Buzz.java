package com.zenmevan.v1.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.parceler.Parcel;

/**
 * Model representing a buzz (or comment) and an array of comments (buzz
 * responses)
 * 
 */
@Parcel
public class Buzz {

    /**
     * hashkey for filtering the buzz requests to the server buildings
     */
    public static final String KEY_BUZZ_FILTER_BUILDING = "building";

    /**
     * hashkey for filtering the buzz requests to the server floors
     */
    public static final String KEY_BUZZ_FILTER_FLOOR = "floor";

    /**
     * public hash key for sending buzz objectr requests to the server
     */
    public static final String KEY_BUZZ = "buzz";

    /**
     * private hash map key for buzz response
     */
    private static final String KEY_BUZZ_RESPONSE = "buzz_response";

    /**
     * private hash map key for buzz content
     */
    private static final String KEY_CONTENT = "content";

    /**
     * private hash map key for buzz audience
     */
    private static final String KEY_AUDIENCE = "audience";

    /**
     * The buzz unique id
     */
    String uuid;

    /**
     * The object containing the info of the buzz creator.
     */
    User user;

    /**
     * The buzz content
     */
    String content;

    /**
     * the date the buzz was sent
     */
    String sent_at;

    /**
     * The responses (comments) to this buzz
     */
    ArrayList<Buzz> buzz_responses;

    /**
     * This static helpers builds a buzz response request object for sending to
     * the server
     * 
     * @param content
     *            The comment's body
     * @return The comment request object
     */
    public static HashMap<String, Object> createComment(String content) {
        // Produces {"buzz_response": {"content": content}}. A null content is stored as-is,
        // because HashMap accepts null values.
        HashMap<String, Object> post_body = new HashMap<>();
        HashMap<String, String> buzz_response = new HashMap<>();
        buzz_response.put(KEY_CONTENT, content);
        post_body.put(KEY_BUZZ_RESPONSE, buzz_response);
        return post_body;
    }

    /**
     * This static helpers builds a buzz request object for sending to the
     * server
     * 
     * @param content
     *            The buzz body
     * @param audience
     *            The buzz audience
     * @return The buzz request object
     */
    public static HashMap<String, Object> createBuzz(String content, String audience) {
        HashMap<String, Object> post_body = new HashMap<>();
        // Produces {"buzz": {"content": content, "audience": audience}} for a new buzz post, as
        // opposed to a comment on an existing one.
        HashMap<String, String> buzz = new HashMap<>();
        buzz.put(KEY_CONTENT, content);
        buzz.put(KEY_AUDIENCE, audience);
        post_body.put(KEY_BUZZ, buzz);
        return post_body;
    }

    /**
     * getter for uuid variable
     * 
     * @return the uuid for the object
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * getter for content variable
     * 
     * @return the content for the object
     */
    public String getContent() {
        return content;
    }

    /**
     * getter for sent_at variable
     * 
     * @return the sent_at for the object
     */
    public String getSent_at() {
        return sent_at;
    }

    /**
     * getter for user variable
     * 
     * @return the user for the object
     */
    public User getUser() {
        return user;
    }

    /**
     * getter for buzz_responses variable
     * 
     * @return the buzz_responses for the object
     */
    public ArrayList<Buzz> getBuzz_responses() {
        return buzz_responses;
    }

    @Override
    public String toString() {
        // buzz_responses is rendered through each Buzz's own toString, so nested responses print
        // recursively. Strings are not escaped.
        return "{\"_class\":\"Buzz\", \"uuid\":"
                + (uuid == null ? "null" : "\"" + uuid + "\"") + ", \"content\":"
                + (content == null ? "null" : "\"" + content + "\"") + ", \"sent_at\":"
                + (sent_at == null ? "null" : "\"" + sent_at + "\"") + ", \"user\":"
                + (user == null ? "null" : user.toString()) + ", \"buzz_responses\":"
                + (buzz_responses == null ? "null" : Arrays.toString(buzz_responses.toArray()))
                + "}";
    }
}
