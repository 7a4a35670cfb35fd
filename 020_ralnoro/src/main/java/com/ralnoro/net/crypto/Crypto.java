package com.ralnoro.net.crypto;

import com.ralnoro.codepolicy.SASScope;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

/**
 * All providers of Crypto capabilities must extend this abstract class as well
 * as implement the {@link CipherInterface}.
 * <p>
 * The "encryptionProviders" property holds a comma separated list of provider
 * class names that are searched for a matching encryption profile.
 * <p>
 * The Crypto abstract class is also used as a factory for selecting a given
 * Crypto implementation class based on its specified encryption profile and the
 * list of available encryption providers.
 */
@SASScope("ALL")
public abstract class Crypto{

    /**
     * Used when properties has no encryptionProviders entry. Order matters, because the first
     * provider that lists the algorithm wins.
     */
    private static final String defaultProviders = "com.ralnoro.net.crypto.sas.SasCrypto,com.ralnoro.net.crypto.rsa.RsaCrypto";

    /**
     * return the list of encryption profile names that are supported by this
     * provider separated by commas
     */
    public abstract String getSupportedNames();

    /**
     * This is the base object returned by the getCrypto static method. Call this
     * method to obtain a {@link CipherInterface} that can be used to exchange
     * keys and then encrypt and decrypt data. Each cipher object is single
     * threaded and not intended to be used simultaneously by multiple threads.
     * Individual cipher objects are not reentrant and should only be used to
     * process a single RPC service request at a time.
     * 
     * @return a cipher object for encrypting and decrypting data.
     */
    public abstract CipherInterface openCipher() throws CryptoException;

    /**
     * Null until setName runs. getCrypto sets it to the matched profile name.
     */
    public String getName(){

        return name;
    }

    /**
     * Stored upper-case whatever case was requested. A null name throws NullPointerException.
     */
    public void setName(String name){

        this.name = name.toUpperCase();

    }

    /**
     * This method should be used as the primary means of obtaining a usable
     * Crypto service. It will search the listed providers for one whose
     * supported names contain the algorithm string. If no such match is found,
     * null is returned.
     * 
     * @param algorithm
     *            the algorithm name to be matched by getSupportedNames.
     * @param properties
     *            a set of properties from which the key might come, and from
     *            which the encryptionProviders list should be found.
     * @return an implementation class of Crypto that supports this name, or null
     *         if there is none such.
     */
    public static Crypto getCrypto(String algorithm,Properties properties){

        // properties must be non-null, because the next line reads from it.
        if(algorithm == null)
            return null;
        String providerList = properties.getProperty("encryptionProviders", defaultProviders);
        String providerName = null;
        int index = 0;
        Class[] argt = new Class[1];
        Object[] argv = new Object[1];
        // The loop stops at the first null from getNameFromList. An empty entry, such as the
        // middle one in "A,,B", therefore ends the search, and later providers are never tried.
        do{
            providerName = getNameFromList(providerList, ',', index);
            if(providerName != null){
                try{
                    // Each provider needs a public constructor that takes Properties. A new
                    // instance is built on every call, even for providers that do not match.
                    Class adapterClass = Class.forName(providerName);
                    Constructor adapterConstructor;
                    argt[0] = Properties.class;
                    adapterConstructor = adapterClass.getConstructor(argt);
                    Object adapter;
                    argv[0] = properties;
                    adapter = adapterConstructor.newInstance(argv);
                    // A class that does not extend Crypto throws ClassCastException. It is not
                    // caught and leaves getCrypto.
                    Crypto object = (Crypto) adapter;
                    String names = object.getSupportedNames();
                    String name = null;
                    int j = 0;
                    do{
                        name = getNameFromList(names, ',', j);
                        // Matching ignores case. Entries are not trimmed, so " RSA" with a leading
                        // space does not match "RSA".
                        if((name != null) && (algorithm.equalsIgnoreCase(name))){
                            object.setName(name);
                            return object;
                        }
                        j++;
                    }while(name != null);
                }catch(ClassNotFoundException e){
                    // RsaCrypto may be missing from the class path without output. Any other
                    // missing class prints a trace. In both cases the search moves on to the next
                    // provider.
                    if(!providerName.equals("com.ralnoro.net.crypto.rsa.RsaCrypto")){
                        e.printStackTrace();
                    }
                }catch(NoSuchMethodException e){
                    e.printStackTrace();
                }catch(InstantiationException e){
                    e.printStackTrace();
                }catch(IllegalAccessException e){
                    e.printStackTrace();
                }catch(InvocationTargetException e){
                    e.printStackTrace();
                }
            }
            index++;
        }while(providerName != null);
        return null;
    }

    /**
     * Returns the i-th entry (counting from 0) of a delim-separated list. Returns null when the
     * list is null, when i is past the end, or when the entry is empty. For "A,,C": 0 gives "A", 1
     * gives null, 2 gives "C", 3 gives null.
     */
    private static String getNameFromList(String list,char delim,int i){

        if(list == null)
            return null;
        int start = 0;
        int end = 0;
        final int listLength = list.length();
        for(int j = 0; j < i; j++){
            for(;start < listLength;start++){
                char c = list.charAt(start);
                if(c != delim)
                    continue;
                start++;
                break;
            }
        }
        if(start >= listLength)
            return null;
        for(end = start;end < listLength;end++){
            char c = list.charAt(end);
            if(c == delim)
                break;
        }
        if(end - start == 0)
            return null;
        else
            return list.substring(start, end);
    }

    private String name = null;

}
