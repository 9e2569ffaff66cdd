/*
 * Template for license checks: validat decrypts the license string, parses the plaintext JSON into
 * a Ciphertext, and passes it to the subclass's innerVal. A failure in decryption or parsing makes
 * validat return false instead of throwing.
 */
package com.alrato.common.reg.pub.strategy;

import com.alibaba.fastjson.JSONObject;
import com.alrato.common.reg.pub.coder.Decipher;

/**
 * 工厂方法，构造解密
 *
 */
public abstract class Validator {
    public boolean validat(String ciphertext){
        Ciphertext ciphertextObj = null;
        try {
            ciphertextObj = genCiphertext(ciphertext);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(ciphertextObj == null){
            return false;
        }
        return innerVal(ciphertextObj);
    }

    /**
     * 获取sysId
     * @return
     */
    protected abstract String getSysId();

    /**
     * 自定义验证规则。
     * @param ciphertext
     * @return
     */
    protected abstract boolean innerVal(Ciphertext ciphertext);


    /**
     * Builds a new Decipher on each call, so PublicKey.bytes is read every time; a missing key
     * file throws RuntimeException, which validat catches.
     */
    public Ciphertext genCiphertext(String ciphertext){

        Decipher de = new Decipher();
        String decipherStr = "";
        try {
            decipherStr = de.decrypt(ciphertext,null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Empty plaintext or a parse failure yields null, which validat treats as invalid.
        if("".equals(decipherStr)){
            return null;
        }

        try{
            Ciphertext ciphertextObj = JSONObject.parseObject(decipherStr, Ciphertext.class);
            return ciphertextObj;
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }


    }

}
